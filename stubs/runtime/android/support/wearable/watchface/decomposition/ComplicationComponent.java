package android.support.wearable.watchface.decomposition;

/**
 * Stand-in for the wearable support library's watch-face complication component, which Maven
 * Central does not serve: only what the app calls. a() is the component's drawing order; the app
 * sorts components by it.
 */
public abstract class ComplicationComponent {
    public abstract int a();
}
