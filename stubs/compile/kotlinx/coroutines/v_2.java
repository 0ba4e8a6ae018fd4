package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.CoroutineScope as a scope-launched action holds it (mapping: kotlinx-coroutines.txt). */
public interface v_2 extends Oa.d_2 {
}
