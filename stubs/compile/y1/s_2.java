package y1;

/** Compile-only stand-in for androidx.navigation.NavDestination (mapping: androidx-navigation.txt). */
public class s_2 {
  /** navigatorName. */
  public String c;
}
