/*
 * Drives DelayedBoolChanger with a delay of 100 on a real Default-dispatcher scope, and checks
 * both the flow value and the scheduledJob field it exposes. After two update(true) calls, one job
 * is pending and the flow stays false until it runs. One update(false) leaves that job in place,
 * and only a second one schedules a new job. A following update(true) cancels that job, so the
 * flow keeps true.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Under Robolectric: a cancelled job makes kotlinx.coroutines probe android.os.Build, which outside
// the sandbox fails to initialize and breaks the Robolectric tests that run later in the same JVM.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedBoolChangerTest {
    @Test
    public void onlyCrossingsBetweenZeroAndOneScheduleAndALaterCrossingCancelsThePendingChange() throws Exception {
        MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(false);
        // Runs the delayed jobs on background threads while this thread polls; closed in finally
        // so a pending job can't outlive the test.
        CloseableCoroutineScope scope = new CloseableCoroutineScope(Dispatchers.getDefault());
        DelayedBoolChanger changer = new DelayedBoolChanger(scope, 100, flow);
        try {
            changer.update(true);
            Job show = changer.scheduledJob;
            changer.update(true);
            assertSame(show, changer.scheduledJob);
            assertEquals(false, flow.getValue());
            // Polls up to 5 s in 10 ms steps instead of one fixed sleep, as Default-dispatcher
            // timing varies.
            long end = System.currentTimeMillis() + 5000;
            while (flow.getValue() != Boolean.TRUE && System.currentTimeMillis() < end) Thread.sleep(10);
            assertEquals(true, flow.getValue());

            changer.update(false);
            assertSame(show, changer.scheduledJob);
            changer.update(false);
            Job hide = changer.scheduledJob;
            changer.update(true);
            assertTrue(hide.isCancelled());
            // Three times the delay: had the cancelled job run, the flow would now be false.
            Thread.sleep(300);
            assertEquals(true, flow.getValue());
        } finally {
            scope.close();
        }
    }
}
