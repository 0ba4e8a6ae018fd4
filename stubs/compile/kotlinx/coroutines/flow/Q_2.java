package kotlinx.coroutines.flow;

/** Compile-only stand-in for the back stack entry's shared flow (mapping: kotlinx-coroutines.txt). */
public interface Q_2 extends Flow {
}
