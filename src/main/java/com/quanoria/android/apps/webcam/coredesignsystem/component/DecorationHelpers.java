/*
 * Draws surface-based backgrounds behind content. GradientBackground resolves its modifier and two
 * colors, taking either the caller's values or defaults from R.color. It turns each color into
 * state through d_2.U and passes those states, with the content, to a ScreenLambda drawn inside
 * SurfaceContainer. SurfaceContainer takes its color and tonal elevation from
 * LocalBackgroundTheme. After the body, both functions store a renderer in the scope from t() that
 * can rerun the call with the same arguments.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.J0_2;

import com.quanoria.android.apps.webcam.coredesignsystem.R;

import app.ui.screens.ScreenLambda;
import theme.BackgroundTheme;
import theme.BackgroundThemeKt;

public abstract class DecorationHelpers
{
    public static final void GradientBackground(final androidx.compose.ui.p modifier, long topColor, long bottomColor, final androidx.compose.runtime.internal.a_2 content, final androidx.compose.runtime.j_2 composer, final int changed) {
        final androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
        composerImpl.X(-1658848456);
        // Worked case for changed = 0: dirty becomes 0x16, then 0x96, then 0x496 if h(content) is
        // false or 0x896 if it is true.
        int dirty = changed | 0x6;
        if ((changed & 0x30) == 0x0) {
            dirty = changed | 0x16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= 0x80;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composerImpl.h(content) ? 2048 : 1024);
        }
        androidx.compose.ui.p actualModifier;
        // The skip test needs dirty & 0x493 to equal 0x492. A value of 0x496 passes, so the body
        // is skipped when B() is true. A value of 0x896 gives 0x092, so the body always runs.
        if ((dirty & 0x493) == 0x492 && composerImpl.B()) {
            composerImpl.O();
            actualModifier = modifier;
        }
        else {
            composerImpl.Q();
            int surfaceFlags;
            // The caller's modifier and colors are kept only when bit 0x1 of changed is set and
            // z() is false. Otherwise all three are replaced and the passed values are ignored.
            if ((changed & 0x1) != 0x0 && !composerImpl.z()) {
                composerImpl.O();
                surfaceFlags = dirty & ~0x3F0;
                actualModifier = modifier;
            }
            else {
                // Default arguments: plain modifier and the theme's gradient colors.
                actualModifier = androidx.compose.ui.m_2.a;
                topColor = com.facebook.appevents.cloudbridge.c_2.i(composerImpl, R.color.colorGradientBackgroundTop);
                bottomColor = com.facebook.appevents.cloudbridge.c_2.i(composerImpl, R.color.colorGradientBackgroundBottom);
                // Flags for SurfaceContainer: bits 0x3F0 are cleared here, and later only 0xE is
                // kept and 0x30 is added. For example, 0x896 becomes 0x806 and then 0x36.
                surfaceFlags = dirty & ~0x3F0;
            }
            composerImpl.q();
            final androidx.compose.runtime.Z topState = androidx.compose.runtime.d_2.U(new androidx.compose.ui.graphics.u_2(topColor), composerImpl);
            final androidx.compose.runtime.Z bottomState = androidx.compose.runtime.d_2.U(new androidx.compose.ui.graphics.u_2(bottomColor), composerImpl);
            SurfaceContainer(surfaceFlags & 0xE | 0x30, composerImpl, (androidx.compose.runtime.internal.a_2) androidx.compose.runtime.internal.f_2.b(-2051328401, new ScreenLambda(topState, 7, bottomState, content), composerImpl), actualModifier);
        }
        final androidx.compose.runtime.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // The renderer receives the resolved modifier and colors, not the originals; on the
            // default path these are the resource colors.
            scope.d = new GradientBackgroundRenderer(actualModifier, topColor, bottomColor, content, changed);
        }
    }
    
    public static final void SurfaceContainer(final int changed, final androidx.compose.runtime.j_2 composer, final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier) {
        final androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
        composerImpl.X(-1663673537);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            // The modifier contributes flag 4 when f(modifier) is true, else 2, and the content
            // adds 32 or 16 in the same way. With both false and changed = 0 the total is 0x12,
            // which passes the skip test below when B() is true.
            dirty = (changed | (composerImpl.f(modifier) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        int dirtyWithContent = dirty;
        if ((changed & 0x30) == 0x0) {
            dirtyWithContent = (dirty | (composerImpl.h(content) ? 32 : 16));
        }
        if ((dirtyWithContent & 0x13) == 0x12 && composerImpl.B()) {
            composerImpl.O();
        }
        else {
            final androidx.compose.runtime.CompositionLocal local = BackgroundThemeKt.LocalBackgroundTheme;
            final long color = ((BackgroundTheme)composerImpl.k(local)).color;
            final float tonalElevation = ((BackgroundTheme)composerImpl.k(local)).tonalElevation;
            // Unspecified theme values fall back to a transparent color and no elevation.
            long surfaceColor;
            if (androidx.compose.ui.graphics.u_2.c(color, androidx.compose.ui.graphics.u_2.l)) {
                surfaceColor = androidx.compose.ui.graphics.u_2.k;
            }
            else {
                surfaceColor = color;
            }
            float surfaceElevation;
            if (C0.e_2.a(tonalElevation, Float.NaN)) {
                surfaceElevation = 0;
            }
            else {
                surfaceElevation = tonalElevation;
            }
            // The modifier is extended with j(V_2.c) before J0_2.a receives it, and a variant 0
            // ContentWrapper carries the content.
            J0_2.a(modifier.j(androidx.compose.foundation.layout.V_2.c), null, surfaceColor, 0L, surfaceElevation, 0.0f, null, androidx.compose.runtime.internal.f_2.b(727409242, new ContentWrapper(content, 0), composerImpl), composerImpl, 12582912, 106);
        }
        final androidx.compose.runtime.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // Rerun path: ComponentRenderer variant 0 calls SurfaceContainer with these same four
            // values.
            scope.d = new ComponentRenderer(changed, 0, content, modifier);
        }
    }
}
