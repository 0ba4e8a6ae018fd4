package producers;

/** Compile-only stand-in for kotlin.jvm.functions.Function1 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface ValueProducer extends kotlin.jvm.functions.Function1 {
}
