package androidx.navigation.compose;

/**
 * Compile-only stand-in: R8 merged the one lambda that RewardedAdShower.showAdIfNeeded takes into
 * navigation-compose's lambda class k; it is that callback's Function1 (mapping: androidx-navigation.txt).
 */
@SuppressWarnings("rawtypes")
public interface k_2 extends kotlin.jvm.functions.Function1 {
}
