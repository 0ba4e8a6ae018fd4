package Qa;

/** Compile-only stand-in for kotlinx-coroutines' IO dispatcher as R8 left it (H = Dispatchers.IO; mapping: kotlinx-coroutines.txt). */
public final class d_2 {
    public static kotlinx.coroutines.CoroutineDispatcher H;
}
