package Qa;

/** Compile-only stand-in for kotlinx-coroutines' default dispatcher's type (mapping: kotlinx-coroutines.txt). */
public abstract class e_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
