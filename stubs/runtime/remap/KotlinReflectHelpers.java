/*
 * Builds kotlin-reflect objects for callers that can't build them themselves: lambdas chosen by an
 * int kind, lazy values and caches made through a storage manager passed in as Object, and the
 * toString, hashCode and invocation handler of annotation instances. Arguments arrive untyped and
 * are cast to what the chosen kind expects, and a kind that no branch handles throws
 * IllegalArgumentException. The annotation text and hash both go through valueText and valueHash,
 * which treat primitive and object arrays by their contents rather than their identity.
 */
package remap;

import app.resolve.LazyAnnotations;
import app.resolve.LazyPackageFragmentProvider;
import app.types.annotations.AnnotationDescriptorBase;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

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

    /**
     * Kind 3: the text of an annotation instance of the class (first) with the values (second), as
     * {@code @a.b.C(name=value, ...)}. Kind 11: the type of an annotation descriptor (second) in its
     * resolver context (first).
     */
    public static Function0<Object> lambda(int kind, Object first, Object second) {
        if (kind == 3) {
            Class<?> annotationClass = (Class<?>) first;
            Map<?, ?> values = (Map<?, ?>) second;
            return () -> {
                StringBuilder text = new StringBuilder("@").append(annotationClass.getCanonicalName()).append('(');
                String separator = "";
                for (Map.Entry<?, ?> entry : values.entrySet()) {
                    text.append(separator).append(entry.getKey()).append('=').append(valueText(entry.getValue()));
                    separator = ", ";
                }
                return text.append(')').toString();
            };
        }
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
        if (kind == 6) {
            // The hash code of an annotation with the values (receiver), as java.lang.annotation.Annotation defines it.
            Map<?, ?> values = (Map<?, ?>) receiver;
            return () -> {
                int hash = 0;
                for (Map.Entry<?, ?> entry : values.entrySet()) {
                    hash += (127 * entry.getKey().hashCode()) ^ valueHash(entry.getValue());
                }
                return hash;
            };
        }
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

    /** Kind 2: the sequence of one element. */
    public static Sequence<Object> elementSequence(Object element, int kind) {
        if (kind != 2) throw new IllegalArgumentException("sequence kind " + kind);
        return SequencesKt.sequenceOf(element);
    }

    public static Iterator<Object> iterator(Sequence<Object> sequence) {
        return sequence.iterator();
    }

    /** Kind 11: true for null, the predicate that filterNot uses to drop nulls. */
    public static Function1<Object, Boolean> filterLambda(int kind) {
        if (kind != 11) throw new IllegalArgumentException("lambda kind " + kind);
        return value -> value == null;
    }

    /** Kind 8: a Java annotation of the owner (receiver) resolved to its descriptor, or null. */
    public static Function1<Object, Object> annotationLambda(Object receiver, int kind) {
        if (kind != 8) throw new IllegalArgumentException("lambda kind " + kind);
        LazyAnnotations annotations = (LazyAnnotations) receiver;
        return annotation -> JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(
                (JavaAnnotation) annotation, (LazyJavaResolverContext) (Object) annotations.getContext(), annotations.getFromSource());
    }

    /** Kind 14: the package fragment of a Java package (second) made in the provider's (first) context. */
    public static Function0<Object> packageLambda(int kind, Object first, Object second) {
        if (kind != 14) throw new IllegalArgumentException("lambda kind " + kind);
        LazyPackageFragmentProvider provider = (LazyPackageFragmentProvider) first;
        return () -> new LazyJavaPackageFragment((LazyJavaResolverContext) (Object) provider.getContext(), (JavaPackage) second);
    }

    public static AnnotationDescriptor findMappedAnnotation(FqName fqName, JavaAnnotationOwner owner, Object context) {
        return JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(fqName, owner, (LazyJavaResolverContext) context);
    }

    public static Object cacheStrategy() {
        return null;
    }

    /** A cache key (first) with the computation of its value (second). */
    public static Pair<Object, Function0<?>> keyed(Object key, Function0<?> computation) {
        return new Pair<>(key, computation);
    }

    /**
     * A cache of the storage manager whose value for a keyed computation is computed once per key,
     * under the manager's lock.
     */
    @SuppressWarnings("unchecked")
    public static MemoizedFunctionToNullable<Object, Object> cache(Object storageManager, java.util.concurrent.ConcurrentHashMap<Object, Object> map, Object strategy, int kind) {
        CacheWithNotNullValues<Object, Object> cache = ((StorageManager) storageManager).createCacheWithNotNullValues();
        return new MemoizedFunctionToNullable<>() {
            @Override
            public Object invoke(Object keyed) {
                Pair<Object, Function0<?>> pair = (Pair<Object, Function0<?>>) keyed;
                return cache.computeIfAbsent(pair.getFirst(), (Function0<Object>) pair.getSecond());
            }

            @Override
            public boolean isComputed(Object key) {
                // Always throws, unlike kotlin-reflect's memoized functions, whose isComputed
                // reports whether the key's value is already held.
                throw new UnsupportedOperationException();
            }
        };
    }

    /** A not-null value came back null. */
    public static void reportNull(int where) {
        throw new IllegalStateException("@NotNull method must not return null (" + where + ")");
    }

    /** The fully qualified names of the fragment's sub-packages. */
    public static Function0<Object> subPackages(LazyJavaPackageFragment fragment) {
        return fragment::getSubPackageFqNames$descriptors_jvm;
    }

    /**
     * The handler of an annotation instance: annotationType, toString and hashCode, equals with an
     * annotation of the same class whose members all have these values, and each member's value.
     */
    public static java.lang.reflect.InvocationHandler annotationHandler(Class<?> annotationClass, Map<?, ?> values,
            kotlin.Lazy<?> toString, kotlin.Lazy<?> hashCode, List<java.lang.reflect.Method> methods) {
        return (proxy, method, args) -> {
            String name = method.getName();
            switch (name) {
                case "annotationType": return annotationClass;
                case "toString": return toString.getValue();
                case "hashCode": return hashCode.getValue();
                default:
                    if (name.equals("equals") && args != null && args.length == 1) {
                        Object other = args[0];
                        if (!(other instanceof java.lang.annotation.Annotation)
                                || ((java.lang.annotation.Annotation) other).annotationType() != annotationClass) return false;
                        for (java.lang.reflect.Method member : methods) {
                            if (!java.util.Objects.deepEquals(values.get(member.getName()), member.invoke(other))) return false;
                        }
                        return true;
                    }
                    if (values.containsKey(name)) return values.get(name);
                    throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError("Method is not supported: " + method
                            + " (args: " + (args == null ? List.of() : java.util.Arrays.asList(args)) + ")");
            }
        };
    }

    private static int valueHash(Object value) {
        if (value instanceof boolean[] a) return Arrays.hashCode(a);
        if (value instanceof char[] a) return Arrays.hashCode(a);
        if (value instanceof byte[] a) return Arrays.hashCode(a);
        if (value instanceof short[] a) return Arrays.hashCode(a);
        if (value instanceof int[] a) return Arrays.hashCode(a);
        if (value instanceof float[] a) return Arrays.hashCode(a);
        if (value instanceof long[] a) return Arrays.hashCode(a);
        if (value instanceof double[] a) return Arrays.hashCode(a);
        if (value instanceof Object[] a) return Arrays.hashCode(a);
        return value.hashCode();
    }

    private static String valueText(Object value) {
        if (value instanceof boolean[] a) return Arrays.toString(a);
        if (value instanceof char[] a) return Arrays.toString(a);
        if (value instanceof byte[] a) return Arrays.toString(a);
        if (value instanceof short[] a) return Arrays.toString(a);
        if (value instanceof int[] a) return Arrays.toString(a);
        if (value instanceof float[] a) return Arrays.toString(a);
        if (value instanceof long[] a) return Arrays.toString(a);
        if (value instanceof double[] a) return Arrays.toString(a);
        if (value instanceof Object[] a) return Arrays.toString(a);
        return String.valueOf(value);
    }
}
