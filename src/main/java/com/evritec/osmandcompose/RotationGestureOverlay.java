/*
 * Lets two fingers rotate an osmdroid MapView. f measures the angle of the line from pointer 1 to
 * pointer 0 on each two-pointer event and feeds the change since the previous event into a
 * threshold check. No rotation happens until the summed change reaches 15 degrees within 200 ms of
 * the first movement; after that, each change goes through applyRotation. applyRotation gathers
 * changes in pendingRotation and writes them to the map at most once every 25 ms. ACTION_UP clears
 * the gesture state, and c drops the MapView reference.
 */
package com.evritec.osmandcompose;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

public final class RotationGestureOverlay extends Kb.f_2 {
    /**
     * Time of the last orientation write; starting at 0 lets the first rotation apply at once.
     */
    public long lastMapUpdateTime = 0L;
    /**
     * 0 means no detection window is open.
     */
    public long gestureStartTime = 0L;
    /**
     * Degrees gathered since the last orientation write.
     */
    public float pendingRotation = 0f;
    /**
     * Degrees summed inside the current detection window, before rotation starts.
     */
    public float rotationSum = 0f;
    public boolean isRotating = false;
    public MapView mapView;
    public final Mb.a_2 rotationTracker;

    static {
        Kb.f_2.b();
        Kb.f_2.b();
        Kb.f_2.b();
    }

    public RotationGestureOverlay(MapView mapView) {
        this.mapView = mapView;
        Mb.a_2 tracker = new Mb.a_2();
        // c true routes each change through the threshold logic, while false would only track the
        // angle; b points back to this overlay so f can reach its fields through the tracker.
        tracker.c = true;
        tracker.b = this;
        rotationTracker = tracker;
    }

    @Override
    public final void c(MapView mapView) {
        // Clears the map reference taken at construction; the argument is not read.
        this.mapView = null;
    }

    @Override
    public final void f(MotionEvent event) {
        Mb.a_2 tracker = rotationTracker;
        tracker.getClass();

        if (event.getPointerCount() == 2) {
            // Second pointer went down: remember the starting angle
            if (event.getActionMasked() == 5) {
                double startDx = event.getX(0) - event.getX(1);
                tracker.a = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), startDx));
            }

            double dx = event.getX(0) - event.getX(1);
            float newAngle = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), dx));
            float previousAngle = tracker.a;
            float delta = newAngle - previousAngle;

            if (tracker.c) {
                // previousAngle + delta equals newAngle, so the reference follows every event and
                // each delta is a per-event change, not a total since the gesture began.
                tracker.a = previousAngle + delta;
                RotationGestureOverlay overlay = tracker.b;
                overlay.getClass();

                long currentTime = System.currentTimeMillis();
                if (overlay.isRotating) {
                    overlay.applyRotation(delta);
                } else if (overlay.gestureStartTime == 0L) {
                    // The first movement opens the window: its time is recorded and its delta
                    // counted.
                    overlay.gestureStartTime = currentTime;
                    overlay.rotationSum += delta;
                } else if (overlay.isRotating) {
                    overlay.applyRotation(delta);
                } else {
                    overlay.rotationSum += delta;
                    // For example, deltas of 6, 5 and 5 within 120 ms sum to 16, so rotation
                    // starts and only the last 5 is applied; the earlier 11 only served to pass
                    // the threshold.
                    long elapsed = currentTime - overlay.gestureStartTime;

                    // Rotation starts only after 15 degrees within 200 ms
                    if (elapsed > 200L) {
                        // Too slow: the window resets, and the next event opens a new one.
                        overlay.rotationSum = 0f;
                        overlay.gestureStartTime = 0L;
                        overlay.isRotating = false;
                    } else if (Math.abs(overlay.rotationSum) >= 15.0f) {
                        overlay.isRotating = true;
                        overlay.applyRotation(delta);
                    }
                }
            } else {
                tracker.a = newAngle;
            }
        }

        // Gesture ended
        if (event.getAction() == 1) {
            // Cleared so that the next two-finger gesture must pass the 15-degree threshold again
            // before the map turns.
            isRotating = false;
            rotationSum = 0f;
            gestureStartTime = 0L;
        }
    }

    public final void applyRotation(float delta) {
        pendingRotation += delta;
        // With lastMapUpdateTime at 1000, a call at 1020 only adds to pendingRotation, while one
        // at 1026 writes the total and clears it.
        if (System.currentTimeMillis() - 25L > lastMapUpdateTime) {
            lastMapUpdateTime = System.currentTimeMillis();
            MapView map = mapView;
            // Adds the gathered change to the current orientation instead of setting an absolute
            // angle.
            map.setMapOrientation(map.getMapOrientation() + pendingRotation);
            pendingRotation = 0f;
        }
    }
}
