/*
 * Adapts each premium screen to a call whose modifier may be null. A null modifier becomes
 * Modifier.Companion through modifier(), and the same null sets that parameter's bit in the last
 * int handed on, while composer and changed pass through unchanged. PremiumContent goes to
 * PremiumContentKt and every other screen to PremiumScreensKt.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The premium screens as the compiled callers call them: composer and changed word passed in, the
 * arguments in R8's order, a null modifier (or view model) for the parameter's default. Each
 * runs the source-form screen of PremiumScreens.kt (PremiumContent.kt), which keeps its own
 * restart group.
 */
public final class PremiumScreens {
    /**
     * Private, since the class holds only static methods.
     */
    private PremiumScreens() {
    }

    /**
     * The modifier is the second parameter here, so its bit is 0x2: a null modifier sends
     * Modifier.Companion with mask 0x2, and a set one sends itself with 0.
     */
    public static void FeatureItem(String item, androidx.compose.ui.p modifier, Composer composer, int changed) {
        PremiumScreensKt.FeatureItem(item, modifier(modifier), composer, changed, modifier == null ? 0x2 : 0);
    }

    /**
     * The s9.a_2 callback is cast to Function0 before the call, as in PremiumScaffold and
     * PremiumScreen.
     */
    public static void PremiumFeatures(int changed, Composer composer, androidx.compose.ui.p modifier, s9.a_2 onGoToPurchases) {
        PremiumScreensKt.PremiumFeatures((Function0) onGoToPurchases, modifier(modifier), composer, changed, modifier == null ? 0x2 : 0);
    }

    public static void PremiumScaffold(int changed, Composer composer, androidx.compose.ui.p modifier, s9.a_2 onBackClick) {
        PremiumScreensKt.PremiumScaffold((Function0) onBackClick, modifier(modifier), composer, changed, modifier == null ? 0x2 : 0);
    }

    /**
     * The modifier is the first parameter in this call and the next two, so its bit is 0x1.
     */
    public static void PremiumFragment(androidx.compose.ui.p modifier, Composer composer, int changed) {
        PremiumScreensKt.PremiumFragment(modifier(modifier), composer, changed, modifier == null ? 0x1 : 0);
    }

    public static void PremiumContent(androidx.compose.ui.p modifier, Composer composer, int changed) {
        PremiumContentKt.PremiumContent(modifier(modifier), composer, changed, modifier == null ? 0x1 : 0);
    }

    public static void PremiumBackground(androidx.compose.ui.p modifier, Composer composer, int changed) {
        PremiumScreensKt.PremiumBackground(modifier(modifier), composer, changed, modifier == null ? 0x1 : 0);
    }

    /**
     * Two parameters can take defaults here: a null modifier sets 0x2 and a null view model sets
     * 0x4, so both null gives 0x6. The view model is passed on as given, null included.
     */
    public static void PremiumScreen(s9.a_2 onBackClick, androidx.compose.ui.p modifier, PremiumViewModel viewModel, Composer composer, int changed) {
        PremiumScreensKt.PremiumScreen((Function0) onBackClick, modifier(modifier), viewModel, composer, changed,
                (modifier == null ? 0x2 : 0) | (viewModel == null ? 0x4 : 0));
    }

    private static Modifier modifier(androidx.compose.ui.p modifier) {
        return modifier == null ? Modifier.Companion : (Modifier) (Object) modifier;
    }
}
