package Mb;

import com.evritec.osmandcompose.RotationGestureOverlay;

/** Compile-only stand-in for osmdroid's RotationGestureDetector as R8 left it, remap.RotationGestureState at run time (mapping: osmdroid.txt). */
public final class a_2 {
    public float a;
    public RotationGestureOverlay b;
    public boolean c;
}
