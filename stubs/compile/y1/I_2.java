package y1;

/** Compile-only stand-in for navigation's Navigator (mapping: androidx-navigation.txt). */
public abstract class I_2 {
}
