package kotlin.reflect.jvm.internal.impl.protobuf;

/** Compile-only stand-in for an empty iterator that R8 shared (read as java.util.Collections.emptyIterator(); mapping: time4j.txt). */
public final class H_2 {
    public static final java.util.Iterator a = null;
}
