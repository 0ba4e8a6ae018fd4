package kotlinx.coroutines.flow;

/** Compile-only stand-in for kotlinx.coroutines.flow.MutableStateFlow, raw as the sources use it (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public interface Z extends MutableStateFlow {
}
