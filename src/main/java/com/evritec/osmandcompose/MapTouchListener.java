/*
 * Touch listener with two behaviours chosen by $extraInfo. With 0, $state is a TripSummaryLayout
 * and every touch event calls the callback currently held in its touchState.listener. With any
 * other value, $state is an o7.i whose u() runs on each ACTION_UP. While u() runs, m is true only
 * if the previous finger-up came within 300 ms, and o then stores the time of this one. Both
 * branches return false, so the view goes on to handle the event itself.
 */
package com.evritec.osmandcompose;

import android.view.MotionEvent;
import android.view.View;

public final class MapTouchListener implements View.OnTouchListener {
    public final int $extraInfo;
    public final Object $state;

    public MapTouchListener(Object state, int extraInfo) {
        this.$extraInfo = extraInfo;
        this.$state = state;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = this.$extraInfo;
        Object obj = this.$state;
        switch (action) {
            case 0: {
                System.out.println((Object) "============ map touch");
                ((s9.a_2) ((TripSummaryLayout) obj).touchState.listener.getValue()).invoke();
                break;
            }
            default: {
                o7.i touchState = (o7.i) obj;
                touchState.getClass();
                // 1 is MotionEvent.ACTION_UP; down and move events do nothing in this branch.
                if (event.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long sinceLastTap = currentTimeMillis - touchState.o;
                    // Taps more than 300 ms apart are not treated as a sequence
                    if (!(sinceLastTap >= 0L && sinceLastTap <= 300L)) {
                        touchState.m = false;
                    }
                    // u() runs while m still shows whether this tap followed the last: taps at
                    // 1000 and 1250 ms give a gap of 250, so m stays true from the first tap,
                    // while a gap of 400 clears it.
                    touchState.u();
                    touchState.m = true;
                    touchState.o = System.currentTimeMillis();
                }
                break;
            }
        }
        return false;
    }
}
