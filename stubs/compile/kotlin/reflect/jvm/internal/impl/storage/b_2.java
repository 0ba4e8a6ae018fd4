package kotlin.reflect.jvm.internal.impl.storage;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable (mapping: kotlin-reflect.txt). */
public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
