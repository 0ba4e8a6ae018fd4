package remap;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * Runtime helpers for kotlinx-serialization-json members that R8 merged into the app's
 * networkuniprosoft/LambdaDispatcher and app/navigation3/CallbackAction (stubs/mapping/kotlinx-serialization.txt
 * points the calls here).
 */
public final class SerializationHelpers {
    private SerializationHelpers() {}

    /** ClassSerialDescriptorBuilder.element with no annotations, not optional: its defaults. */
    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, Collections.emptyList(), false);
    }

    /**
     * The JSON library's own deferred descriptor (its private defer), which reads the real
     * descriptor on first use; its constructor is package-private, so it is built by reflection.
     */
    public static SerialDescriptor defer(Function0<?> deferred) {
        try {
            Constructor<?> constructor = Class.forName("kotlinx.serialization.json.JsonElementSerializersKt$defer$1")
                    .getDeclaredConstructor(Function0.class);
            constructor.setAccessible(true);
            return (SerialDescriptor) constructor.newInstance(deferred);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value quoted and escaped into the builder, as the JSON library writes strings. */
    public static void printQuoted(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }

    /**
     * The JSON library's private putOrThrow of buildDeserializationNamesMap: [name] maps to the
     * element [index]; a name already taken by another element is refused.
     */
    public static void putOrThrow(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        String entity = descriptor.getKind() == SerialKind.ENUM.INSTANCE ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index)
                    + " is already one of the names for " + entity + " " + descriptor.getElementName(map.get(name))
                    + " in " + descriptor);
        }
        map.put(name, index);
    }
}
