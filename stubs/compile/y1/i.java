package y1;

/** Compile-only stand-in for androidx.navigation.NavBackStackEntry (mapping: androidx-navigation.txt). */
public class i {
  /** destination. */
  public s_2 H;
}
