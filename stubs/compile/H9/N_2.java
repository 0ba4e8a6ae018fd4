package H9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.SourceElement (mapping: kotlin-reflect.txt). */
public interface N_2 {
    /** SourceElement.NO_SOURCE */
    N_2 b = null;
}
