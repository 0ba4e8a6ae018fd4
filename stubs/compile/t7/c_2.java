package t7;

/** Compile-only stand-in for the UMP consent SDK's FormError (stand-in in stubs/runtime), that ContinuationResumer turns into a failure (mapping: play-services.txt). */
public final class c_2 extends com.google.android.ump.FormError {
    private c_2() {
        super(0, null);
    }
}
