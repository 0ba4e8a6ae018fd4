package remap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runtime helpers for Compose UI and layout members that R8 turned into static fields (Companion
 * constants) or whose arguments it reordered (stubs/mapping/compose-ui.txt and
 * compose-foundation.txt point the references here).
 */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {}

    public static Alignment.Vertical alignmentTop() { return Alignment.Companion.getTop(); }

    public static Alignment.Vertical alignmentCenterVertically() { return Alignment.Companion.getCenterVertically(); }

    public static Alignment.Vertical alignmentBottom() { return Alignment.Companion.getBottom(); }

    public static Alignment.Horizontal alignmentCenterHorizontally() { return Alignment.Companion.getCenterHorizontally(); }

    public static Alignment alignmentCenter() { return Alignment.Companion.getCenter(); }

    public static Arrangement.Horizontal arrangementStart() { return Arrangement.INSTANCE.getStart(); }

    public static ContentScale contentScaleFit() { return ContentScale.Companion.getFit(); }

    public static ContentScale contentScaleFillBounds() { return ContentScale.Companion.getFillBounds(); }

    public static Function0 nodeConstructor() { return ComposeUiNode.Companion.getConstructor(); }

    public static Function2 nodeSetModifier() { return ComposeUiNode.Companion.getSetModifier(); }

    public static Function2 nodeSetResolvedCompositionLocals() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }

    public static Function2 nodeSetMeasurePolicy() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }

    public static Function2 nodeSetCompositeKeyHash() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }

    /** Spacer(modifier) with R8's argument order (composer first) and its dropped $changed. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** painterResource(id) with R8's argument order ($changed before the composer). */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** stringResource(id) with R8's argument order (composer first) and its dropped $changed. */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Composer.Empty, the marker rememberedValue returns for a slot not yet written. */
    public static Object composerEmpty() {
        return Composer.Companion.getEmpty();
    }

    /** LazyListScope.items(count, key, itemContent) as R8 left its `$default` form: bit 1 of defaults leaves the key out. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void itemsDefault(androidx.compose.foundation.lazy.LazyListScope scope, int count,
            kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function4 itemContent, int defaults) {
        scope.items(count, (defaults & 2) != 0 ? null : key, index -> null, itemContent);
    }

    /** verticalScroll(state, enabled) with its defaults mask: bit 1 leaves enabled out (true). */
    public static Modifier verticalScrollDefault(final Modifier modifier, final androidx.compose.foundation.ScrollState state, final boolean enabled, final int defaults) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }

    /** rememberScrollState(0), R8's form with the changed word and defaults dropped. */
    public static androidx.compose.foundation.ScrollState rememberScrollStateDefault(final Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** colorResource(id), arguments as R8 left them. */
    public static long colorResource(final Composer composer, final int id) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
