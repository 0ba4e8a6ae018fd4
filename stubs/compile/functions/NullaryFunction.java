package functions;

/**
 * Compile-only stand-in for kotlin.jvm.functions.Function0 under an invented name (mapping: kotlin.txt);
 * functions.Action is Function0 too, so one passes where the other is asked for.
 */
@SuppressWarnings("rawtypes")
public interface NullaryFunction extends Action {
}
