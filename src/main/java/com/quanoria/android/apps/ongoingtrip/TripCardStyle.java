/*
 * Composes a card for value against maxValue with Compose and provides a trig helper,
 * pointOnCircle. TripCard first fills in which parameters changed and skips its body when the
 * composer allows. Otherwise it remembers, in order, an object built from font resolver, density
 * and layout direction, then a GaugeDrawer built from colours, both numbers, that object and an
 * animated value. The drawer and modifier go to androidx.compose.foundation.d_2.b. Finally a
 * TripCardLambda is stored so the call can be repeated.
 */
package com.quanoria.android.apps.ongoingtrip;

import androidx.compose.runtime.C0_2;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class TripCardStyle {
    public static final float largeSpacing = 18;
    public static final float mediumSpacing = 15;
    public static final float smallSpacing = 12;
    public static final float tinySpacing = 8;

    /**
     * Each parameter owns a group of bits in changedFlags: value 2 and 4, maxValue 16 and 32,
     * modifier 128 and 256, darkTheme 1024 upward. The method fills any group the caller left
     * empty before deciding whether to skip.
     */
    public static final void TripCard(float value, float maxValue, androidx.compose.ui.p modifier, boolean darkTheme, androidx.compose.runtime.j_2 rawComposer, int changedFlags) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) rawComposer;
        composer.X(-228155823);
        int changed = changedFlags;
        // The caller left value's group unset, so the composer is asked: a true result from
        // composer.c records 4 and false records 2. maxValue and modifier below follow the same
        // pattern with 32/16 and 256/128.
        if ((changedFlags & 6) == 0) {
            changed |= composer.c(value) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.c(maxValue) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            // darkTheme's group is filled with 1024 without consulting the composer.
            changed |= 1024;
        }
        // 1171 is 1024+128+16+2+1 and 1170 is the same without bit 0. Example: changedFlags 0 with
        // all three composer checks false gives 2+16+128+1024 = 1170, so the body is skipped if
        // composer.B() also holds.
        if ((changed & 1171) == 1170 && composer.B()) {
            composer.O();
        } else {
            composer.Q();
            // The theme flag always comes from the caller: no default replaces it.
            if ((changedFlags & 1) == 0 || composer.z()) {
                // -7169 is ~7168, which clears bits 1024, 2048 and 4096. Both branches apply the
                // same mask.
                changed &= -7169;
            } else {
                composer.O();
                changed &= -7169;
            }
            composer.q();
            androidx.compose.ui.text.font.d_2 fontResolver = (androidx.compose.ui.text.font.d_2) composer.k(androidx.compose.ui.platform.a0.i);
            final C0.b_2 density = (C0.b_2) composer.k(androidx.compose.ui.platform.a0.f);
            final LayoutDirection direction = (LayoutDirection) composer.k(androidx.compose.ui.platform.a0.l);
            boolean measurerInputsChanged = composer.f(fontResolver) | composer.f(density) | composer.f(direction) | composer.d(8);
            Object rememberedValue = composer.K();
            Object empty = androidx.compose.runtime.i.a;
            // Rebuilt when fontResolver, density, direction or the constant 8 reports a change, or
            // when the slot holds androidx.compose.runtime.i.a; otherwise the stored object is
            // reused.
            if (measurerInputsChanged || rememberedValue == empty) {
                rememberedValue = new androidx.compose.ui.text.I_2(fontResolver, density, direction, 8);
                composer.f0(rememberedValue);
            }
            androidx.compose.ui.text.I_2 textMeasurer = (androidx.compose.ui.text.I_2) rememberedValue;
            // Example: darkTheme true gives trackColor u_2.b and secondaryColor u_2.f; darkTheme
            // false gives u_2.f and u_2.c.
            long trackColor = darkTheme ? androidx.compose.ui.graphics.u_2.b : androidx.compose.ui.graphics.u_2.f;
            long secondaryColor = darkTheme ? androidx.compose.ui.graphics.u_2.f : androidx.compose.ui.graphics.u_2.c;
            C0_2 progressAnim = androidx.compose.animation.core.c_2.b(value, null, "", composer, (changed & 14) | 3072, 22);
            androidx.compose.material3.q_2 colorScheme = (androidx.compose.material3.q_2) composer.k(androidx.compose.material3.s_2.a);
            long primaryColor = colorScheme.a;
            boolean trackColorChanged = composer.e(trackColor);
            boolean primaryColorChanged = composer.e(primaryColor);
            // (changed & 112) == 32 and (changed & 14) == 4 are true when maxValue or value was
            // marked changed above, so a new maximum or value alone forces a new GaugeDrawer.
            boolean drawerInputsChanged = trackColorChanged | primaryColorChanged | composer.f(progressAnim) | (changed & 112) == 32 | (changed & 14) == 4 | composer.e(secondaryColor) | composer.f(textMeasurer);
            Object rememberedDrawer = composer.K();
            if (drawerInputsChanged || rememberedDrawer == empty) {
                GaugeDrawer gaugeDrawer = new GaugeDrawer(trackColor, primaryColor, maxValue, value, secondaryColor, textMeasurer, progressAnim);
                composer.f0(gaugeDrawer);
                rememberedDrawer = gaugeDrawer;
            }
            GaugeDrawer drawer = (GaugeDrawer) rememberedDrawer;
            // changed >> 6 & 14 shifts the modifier group into the lowest slot: 256 becomes 4 and
            // 128 becomes 2.
            androidx.compose.foundation.d_2.b(changed >> 6 & 14, composer, modifier, (s9.k_2) drawer);
        }
        // Reached on both the skip path and the full path. The stored lambda gets the caller's
        // original changedFlags, not the computed changed.
        androidx.compose.runtime.k0_2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new TripCardLambda(value, maxValue, modifier, darkTheme, changedFlags);
        }
    }

    // Point at the given angle on a circle of the given radius around the centre
    public static final long pointOnCircle(double degrees, float radius, float centerX, float centerY) {
        // sin drives x and cos drives y, so 0 degrees gives (centerX, centerY + radius) and 90
        // degrees gives (centerX + radius, centerY). Both coordinates go to T2.g_2.a, whose result
        // is returned.
        return T2.g_2.a((float) Math.sin(Math.toRadians(degrees)) * radius + centerX, ((float) Math.cos(Math.toRadians(degrees)) * radius + centerY));
    }
}
