package H9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor (mapping: kotlin-reflect.txt). */
public interface V_2 {
}
