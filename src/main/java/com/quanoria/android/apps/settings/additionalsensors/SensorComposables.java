/*
 * Calls the row composable from Java inside its own restart group, so Compose can later rerun just
 * this call with the same arguments.
 */
package com.quanoria.android.apps.settings.additionalsensors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The additional sensors screen's row (AdditionalSensorsRouteKt.sensorRow), called with an explicit composer. */
public final class SensorComposables {
    private SensorComposables() {
    }

    public static void SensorRow(final String label, final int iconRes, final String value, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-262351522);
        // A null modifier becomes Modifier.Companion, and changed is not forwarded: the row always
        // gets 0.
        AdditionalSensorsRouteKt.sensorRow(label, iconRes, value, (Function0) (Object) onClick, modifier == null ? Modifier.Companion : (Modifier) modifier, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        // A null scope means nothing in the group can be invalidated, so no rerun is registered.
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                // The rerun passes changed with bit 0 set.
                SensorRow(label, iconRes, value, onClick, modifier, (androidx.compose.runtime.j_2) again, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
