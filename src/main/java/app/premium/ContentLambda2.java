/*
 * Stores flags, a kind selector, a modifier and an action. On invoke it forwards the modifier and
 * action to one of four composables, with obj cast to the composer j_2. obj2 is ignored and u_2.a
 * is returned.
 */
package app.premium;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;

import coroutine.u_2;

// Composable taking a modifier and an action; kind selects the content that is shown.
public final class ContentLambda2 implements s9.n_2 {
    public final int kind;
    public final s9.a_2 action;
    public final p modifier;
    public final int flags;

    /**
     * The first int becomes flags and the second becomes kind.
     */
    public ContentLambda2(int i, int i2, p modifier, s9.a_2 action) {
        this.kind = i2;
        this.action = action;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on before d_2.e0, so stored flags 6 are passed in as 7.
        int changedFlags = d_2.e0(this.flags | 1);
        switch (this.kind) {
            case 0:
                PremiumScreens.PremiumFeatures(changedFlags, (j_2) obj, this.modifier, this.action);
                break;
            case 1:
                PremiumScreens.PremiumScaffold(changedFlags, (j_2) obj, this.modifier, this.action);
                break;
            case 2:
                com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedComposables.RemovePairingButton(changedFlags, (j_2) obj, this.modifier, this.action);
                break;
            // Any kind other than 0 to 2, negatives included, lands here.
            default:
                com.quanoria.android.apps.skiresorts.SkiResortsScreensKt.SkiResortsScaffold(changedFlags, (j_2) obj, this.modifier, this.action);
                break;
        }
        return u_2.a;
    }
}
