package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.Dispatchers as R8 left it (a = Dispatchers.Default; mapping: kotlinx-coroutines.txt). */
public final class G_2 {
    public static Qa.e_2 a;
}
