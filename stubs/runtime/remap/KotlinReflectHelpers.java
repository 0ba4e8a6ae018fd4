package remap;

import app.types.annotations.AnnotationDescriptorBase;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/**
 * Runtime helpers for kotlin-reflect code that R8 changed (stubs/mapping/kotlin-reflect.txt points
 * the calls here): lambdas merged into one class chosen by a kind, lambdas and members that became
 * private to kotlin-reflect, a lazy value made by its storage manager.
 */
public final class KotlinReflectHelpers {
    private KotlinReflectHelpers() {}

    /** The arguments of a Java @Deprecated annotation: its message. */
    private static final Function0<Map<Name, ConstantValue<?>>> DEPRECATED_ARGUMENTS = () -> Collections.singletonMap(
            JavaAnnotationMapper.INSTANCE.getDEPRECATED_ANNOTATION_MESSAGE$descriptors_jvm(),
            new StringValue("Deprecated in Java"));

    public static <T> NotNullLazyValue<T> lazyValue(Object storageManager, Function0<? extends T> computation) {
        return ((StorageManager) storageManager).createLazyValue(computation);
    }

    /** Kind 11: the type of an annotation descriptor (second) in its resolver context (first). */
    public static Function0<Object> lambda(int kind, Object first, Object second) {
        if (kind == 11) {
            LazyJavaResolverContext c = (LazyJavaResolverContext) first;
            AnnotationDescriptor descriptor = (AnnotationDescriptor) second;
            return () -> c.getModule().getBuiltIns().getBuiltInClassByFqName(descriptor.getFqName()).getDefaultType();
        }
        throw new IllegalArgumentException("lambda kind " + kind);
    }

    /**
     * The value arguments of a Java annotation descriptor, from its first argument: kind 16 those of
     * a @Retention, kind 17 those of a @Target; an argument that maps to nothing gives none.
     */
    public static Function0<Object> lambda(Object receiver, int kind) {
        if (kind != 16 && kind != 17) throw new IllegalArgumentException("lambda kind " + kind);
        AnnotationDescriptorBase descriptor = (AnnotationDescriptorBase) receiver;
        return () -> {
            Object first = descriptor.getFirstSourceArgument();
            ConstantValue<?> value;
            Name name;
            if (kind == 16) {
                value = JavaAnnotationTargetMapper.INSTANCE.mapJavaRetentionArgument$descriptors_jvm((JavaAnnotationArgument) first);
                name = JavaAnnotationMapper.INSTANCE.getRETENTION_ANNOTATION_VALUE$descriptors_jvm();
            } else {
                List<JavaAnnotationArgument> arguments = first instanceof JavaArrayAnnotationArgument array ? array.getElements()
                        : first instanceof JavaEnumValueAnnotationArgument enumValue ? List.of(enumValue) : null;
                value = arguments == null ? null : JavaAnnotationTargetMapper.INSTANCE.mapJavaTargetArguments$descriptors_jvm(arguments);
                name = JavaAnnotationMapper.INSTANCE.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm();
            }
            return value == null ? Collections.emptyMap() : Collections.singletonMap(name, value);
        };
    }

    public static Function0<Map<Name, ConstantValue<?>>> deprecatedArguments() {
        return DEPRECATED_ARGUMENTS;
    }

    public static Name targetAllowedTargets() {
        return JavaAnnotationMapper.INSTANCE.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm();
    }

    public static ErrorType errorType(ErrorTypeKind kind) {
        return ErrorUtils.createErrorType(kind);
    }
}
