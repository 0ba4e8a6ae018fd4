package U1;

/** Compile-only stand-in for androidx.vectordrawable.graphics.drawable.VectorDrawableCompat (mapping: androidx-vectordrawable.txt). */
public abstract class p extends android.graphics.drawable.Drawable {
}
