/*
 * Draws one of two small composables, chosen by $r8$classId, from the single value captured in
 * content. With id 0, content is cast to a click callback and drawn as an ActionButtonKt.IconLabel
 * with an empty label, the o5.b_2.c vector and a modifier padded from the insets object that b0.e
 * returns. That branch also gets a five-colour a1_2 built from fixed colours, with fallbacks read
 * from the theme's colour scheme. With any other id, content is cast to a String and drawn through
 * R0_2.b in the k style of the current typography. Both branches return f9.u_2.a, including when
 * they skip.
 */
package com.alnebex.featurelogin;

import androidx.compose.foundation.layout.b0;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.d0_2;
import androidx.compose.material3.R0_2;
import androidx.compose.material3.a1_2;
import androidx.compose.material3.b1_2;
import androidx.compose.material3.d1_2;
import androidx.compose.material3.f1_2;
import androidx.compose.runtime.D0_2;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt;

import java.util.WeakHashMap;

/**
 * The id and content must agree: 0 needs an s9.a_2 callback and any other id needs a String, or
 * invoke throws ClassCastException at its cast.
 */
public final class LoginFormLambda implements s9.n_2 {
    public final int $r8$classId;
    public final Object content;

    public LoginFormLambda(Object content, int classId) {
        this.$r8$classId = classId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Returned on every path, including the early break taken when drawing is skipped.
        f9.u_2 unitValue = f9.u_2.a;
        Object value = this.content;
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
                // Skip when nothing changed and the composer allows skipping
                if ((((Integer) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        break;
                    }
                }
                androidx.compose.ui.graphics.vector.f_2 linkSimple = o5.b_2.c;
                androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                WeakHashMap insetsHolders = c0_2.v;
                c0_2 localBottomSheet = b0.e(composer);
                // The padding comes from the k field of the insets object for this composer, so it
                // follows the composer it runs in rather than a fixed value.
                androidx.compose.ui.p paddedModifier = d0_2.c(modifier, new androidx.compose.foundation.layout.F_2(localBottomSheet.k, 16));
                float defaultDimension = b1_2.a;
                long primaryColor = androidx.compose.ui.graphics.u_2.k;
                long secondaryColor = androidx.compose.ui.graphics.u_2.f;
                long fallbackColor = androidx.compose.ui.graphics.u_2.l;
                D0_2 localColorScheme = androidx.compose.material3.s_2.a;
                // The colour scheme is read through the composer, so fallback colours follow the
                // current theme; the cast to n_2 requires that concrete composer type.
                a1_2 defaults = b1_2.a((androidx.compose.material3.q_2) ((androidx.compose.runtime.n_2) composer).k(localColorScheme));
                // 16L marks an unspecified color, which falls back to the defaults
                long firstColor = primaryColor == 16L ? defaults.a : primaryColor;
                // secondColor and thirdColor both depend on fallbackColor alone, so once it is
                // specified those two slots get the same colour; only when it is unspecified do
                // defaults.b and defaults.c apply separately.
                long secondColor = fallbackColor != 16L ? fallbackColor : defaults.b;
                long thirdColor = fallbackColor != 16L ? fallbackColor : defaults.c;
                long fourthColor = secondaryColor == 16L ? defaults.d : secondaryColor;
                long fifthColor = fallbackColor == 16L ? defaults.e : fallbackColor;
                // The captured value becomes the click action here, and the trailing integers are
                // passed as they stand.
                ActionButtonKt.IconLabel("", linkSimple, paddedModifier, null, null,
                        new a1_2(firstColor, secondColor, thirdColor, fourthColor, fifthColor), (s9.a_2) value, null,
                        composer, 221574, 256);
                break;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
                // Same skip test as case 0, so an unchanged call reuses the earlier output.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        break;
                    }
                }
                D0_2 localTypography = f1_2.a;
                androidx.compose.ui.text.K_2 textStyle = ((d1_2) ((androidx.compose.runtime.n_2) composer).k(localTypography)).k;
                // Fails with ClassCastException if this instance was built with a non-String
                // content and a nonzero id.
                String text = (String) value;
                // Only the text and the typography style carry data; every other argument is a
                // null, zero or false placeholder.
                R0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                break;
            }
        }
        return unitValue;
    }
}
