package remap;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * Library Function0 lambdas that R8 merged into one class (A4.k_2), chosen by kind: 12 is the map
 * library's no-op listener, the default of com/evritec/osmandcompose/MapUiState's touch listener;
 * 16 to 20 give the JSON element kinds' descriptors (primitive, null, literal, object, array) that
 * the JSON element serializer defers to; some of those serializers are package-private objects,
 * read by reflection (stubs/mapping/kotlinx-serialization.txt).
 */
public final class MergedFunction0 implements Function0<Object> {
    private final int kind;

    public MergedFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return Unit.INSTANCE;
            case 16:
                return descriptor("JsonPrimitiveSerializer");
            case 17:
                return descriptor("JsonNullSerializer");
            case 18:
                return descriptor("JsonLiteralSerializer");
            case 19:
                return descriptor("JsonObjectSerializer");
            case 20:
                return descriptor("JsonArraySerializer");
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }

    private static Object descriptor(String serializer) {
        try {
            Field instance = Class.forName("kotlinx.serialization.json." + serializer).getField("INSTANCE");
            instance.setAccessible(true);
            return ((KSerializer<?>) instance.get(null)).getDescriptor();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
