package androidx.fragment.app;

/** Compile-only stand-in for androidx.fragment.app.FragmentActivity, extending it so Context checks compile (mapping: androidx-fragment.txt). */
public class G_2 extends FragmentActivity {
}
