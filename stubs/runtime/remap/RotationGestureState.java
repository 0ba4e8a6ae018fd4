package remap;

import com.evritec.osmandcompose.RotationGestureOverlay;

/**
 * osmdroid's RotationGestureDetector as R8 left it in the app (Mb.a_2, stubs/mapping/osmdroid.txt):
 * its onTouch and rotation were inlined into the one overlay that used it, which keeps only the
 * detector's state, set after a constructor without arguments: the last angle, the listener
 * (narrowed to that overlay) and whether deltas are passed on.
 */
public final class RotationGestureState {
    /** RotationGestureDetector.mRotation: the angle of the last two-finger event, in degrees. */
    public float rotation;
    /** RotationGestureDetector.mListener. */
    public RotationGestureOverlay listener;
    /** RotationGestureDetector.mEnabled. */
    public boolean enabled;
}
