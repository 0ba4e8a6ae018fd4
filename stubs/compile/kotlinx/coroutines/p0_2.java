package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.Job as R8 names it, the type launch returns (mapping: kotlinx-coroutines.txt). */
public interface p0_2 extends g0_2 {
}
