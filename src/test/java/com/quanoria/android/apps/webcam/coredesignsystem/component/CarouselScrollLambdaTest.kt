/*
 * Calls a CarouselScrollLambda directly, without composing it, for item 3. The test checks that
 * the shared page state becomes 3 and that the report callback receives 3 exactly once.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselScrollLambdaTest {
    @Test
    fun choosingAnItemSelectsItsPageAndReportsIt() {
        // Starts at 0, so a value of 3 afterwards can only come from the lambda.
        val selectedPage = mutableIntStateOf(0)
        val reported = mutableListOf<Any?>()
        // In a snapshot of its own, so that no write is left pending in the global one.
        Snapshot.withMutableSnapshot { CarouselScrollLambda(selectedPage, 3) { page: Any? -> reported += page }.invoke() }
        assertEquals(3, selectedPage.intValue)
        assertEquals(listOf<Any?>(3), reported)
    }
}
