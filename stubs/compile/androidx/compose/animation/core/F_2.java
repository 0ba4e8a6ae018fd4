package androidx.compose.animation.core;

/** Compile-only stand-in for KeyframesSpec.KeyframesSpecConfig (mapping: compose-animation.txt). */
public final class F_2 {
    /** durationMillis. */
    public int getA() { throw new UnsupportedOperationException(); }
    public void setA(int durationMillis) { throw new UnsupportedOperationException(); }

    /** at(value, timeStamp), with the arguments in R8's order (remap/ComposeAnimationHelpers). */
    public Entity a(int timeStamp, Object value) { throw new UnsupportedOperationException(); }

    /** Compile-only stand-in for KeyframesSpec.KeyframeEntity: b is its easing. */
    public static final class Entity {
        public Easing getB() { throw new UnsupportedOperationException(); }
        public void setB(Easing easing) { throw new UnsupportedOperationException(); }
    }
}
