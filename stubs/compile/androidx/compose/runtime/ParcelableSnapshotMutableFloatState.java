package androidx.compose.runtime;

/** Compile-only stand-in for the members R8 renamed in ParcelableSnapshotMutableFloatState (mapping: compose-runtime.txt). */
public class ParcelableSnapshotMutableFloatState implements W_2 {
    public float h() {
        throw new UnsupportedOperationException();
    }

    public void i(float value) {
        throw new UnsupportedOperationException();
    }
}
