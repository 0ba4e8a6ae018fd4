package androidx.compose.runtime;

/**
 * Compile-only stand-in bearing the real class's name: R8 renamed only its members, getIntValue (h)
 * and setIntValue (i), inherited from SnapshotMutableIntStateImpl (mapping: compose-runtime.txt). The
 * remap step puts the library's own class back.
 */
public class ParcelableSnapshotMutableIntState {
    public int h() {
        throw new UnsupportedOperationException();
    }

    public void i(int value) {
        throw new UnsupportedOperationException();
    }
}
