/*
 * Turns a nested show/hide count into delayed boolean changes. update moves a counter up or down.
 * Only the transitions from 0 to 1 and from 1 to 0 schedule a job, which is built with this object
 * and receives true or false.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

import kotlinx.coroutines.flow.Z;
import kotlinx.coroutines.g0_2;
import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.x_2;

public final class DelayedBoolChanger {

    public final u1.a_2 scope;
    public final long delayMillis;
    public final Z flow;
    public p0_2 scheduledJob;
    /**
     * Net count of add calls minus remove calls; it can go negative.
     */
    public int counter;

    public DelayedBoolChanger(u1.a_2 scope, long delayMillis, Z flow) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.flow = flow;
    }

    // Schedules a change only when the counter moves between zero and one
    public final void update(final boolean add) {
        // Example: add, add, remove, remove gives 0→1 (schedules true), 1→2, 2→1, then 1→0
        // (schedules false). A remove starting from 0 gives -1 and schedules nothing.
        final int previous = counter;
        final int incBy = add ? 1 : -1;
        counter = previous + incBy;
        if (previous == 0 && counter == 1) {
            scheduleJob(true);
        } else if (previous == 1 && counter == 0) {
            scheduleJob(false);
        }
    }

    public final void scheduleJob(final boolean isVisible) {
        boolean isActive;
        if (this.scheduledJob != null) {
            isActive = this.scheduledJob.d();
        } else {
            isActive = false;
        }
        // When the previous job's d() is true, its a(null) is called before the new job replaces
        // it in scheduledJob.
        if (isActive) {
            g0_2 job = this.scheduledJob;
            if (job != null) {
                job.a(null);
            }
        }
    final DelayedBoolChanger$scheduleJob$1 block = new DelayedBoolChanger$scheduleJob$1(this, isVisible, null);
    this.scheduledJob = x_2.y(this.scope, null, null, block, 3);
    }

}
