package handler;

/**
 * Compile-only stand-in: RewardedInterstitialController's result callback, a Function1 under an
 * invented name (mapping: kotlin.txt).
 */
@SuppressWarnings("rawtypes")
public interface ResultHandler extends kotlin.jvm.functions.Function1 {
}
