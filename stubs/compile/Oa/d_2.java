package Oa;

/** Compile-only stand-in for kotlinx.coroutines.CoroutineScope (mapping: kotlinx-coroutines.txt). */
public interface d_2 extends coroutinescope.ComposeCoroutineScope {
}
