package K9;

/** Compile-only stand-in for a value descriptor read through kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor (mapping: kotlin-reflect.txt). */
public abstract class U_2 {
    /** getType() */
    public za.KotlinType type;
}
