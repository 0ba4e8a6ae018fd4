package kotlinx.serialization.json.internal;

/** Compile-only stand-in for kotlinx-serialization-json's JsonNamesMapKt (mapping: kotlinx-serialization.txt). */
public final class j_2 {
    /** namingStrategy(descriptor, json) */
    public static kotlinx.serialization.json.JsonNamingStrategy p(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.json.Json json) { return null; }

    /** buildDeserializationNamesMap's local putOrThrow(name, index) on the map being built */
    public static void g(java.util.Map<String, Integer> map, kotlinx.serialization.descriptors.SerialDescriptor descriptor, String name, int index) {}
}
