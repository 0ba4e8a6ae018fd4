package y1;

/** Compile-only stand-in for NavHostController (mapping: androidx-navigation.txt). */
public abstract class w_2 extends navigation.AppNavController {
    /** saveState(). */
    public android.os.Bundle c() { return null; }
}
