package y1;

/** Compile-only stand-in for androidx.navigation.NavDeepLink (mapping: androidx-navigation.txt). */
public class q_2 {
    /** argumentsNames */
    public java.util.List<String> c() {
        throw new UnsupportedOperationException();
    }
}
