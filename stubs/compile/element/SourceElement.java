package element;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.SourceElement (mapping: kotlin-reflect.txt). */
public interface SourceElement {
}
