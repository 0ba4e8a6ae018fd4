package remap;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

/**
 * Runtime helpers for the code that R8 outlined into Compose classes that have no real counterpart
 * (stubs/mapping/compose-animation.txt points the calls here).
 */
public final class ComposeOutlineHelpers {
    private ComposeOutlineHelpers() {}

    /** One step of a data class's hashCode: (hash + Double.hashCode(value)) * multiplier (androidx.compose.animation.c_2.b). */
    public static int hashStep(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** The same step for a Boolean field (androidx.compose.animation.c_2.g). */
    public static int hashStep(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The same step for an int field, its arguments as R8 left them (androidx.compose.animation.c_2.c). */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The same step for a String field, its arguments as R8 left them (androidx.compose.animation.c_2.i). */
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The body of Updater.set(Int, block) for the composite key hash, as R8 outlined it from the
     * inlined Layout (androidx.compose.animation.c_2.u): remember the hash, then apply it to the node.
     */
    public static void setCompositeKeyHash(int rememberedHash, ComposerImpl composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), block);
    }

    /**
     * A when over a sealed screen state that matched no branch (R8 outlined it): the branch's
     * replace group with this key is opened and closed, and the exception is returned for the
     * caller to throw.
     */
    public static Throwable noWhenBranch(ComposerImpl composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
