package androidx.fragment.app;

/** Compile-only stand-in for androidx.fragment.app.FragmentActivity (mapping: androidx-fragment.txt). */
public class G_2 {
}
