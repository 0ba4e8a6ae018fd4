/*
 * Forwards a stored modifier to one of eleven branches chosen by kind, casting obj to the composer
 * j_2 and ignoring obj2. The stored flags, with bit 0 set and passed through d_2.e0, go to each
 * call, and u_2.a is returned.
 */
package app.premium;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;

import com.quanoria.android.apps.intro.WelcomeIntroKt;
import com.alnebex.featurelogin.AuthScreensKt;

import common.CommonComposables;

import coroutine.u_2;

// Composable taking a modifier; kind selects the screen that is shown.
public final class ScreenLambda implements s9.n_2 {
    public final int kind;
    /**
     * Holds the modifier p passed first to the constructor; every branch forwards it unchanged.
     */
    public final p content;
    public final int flags;

    /**
     * The first int becomes flags and the second becomes kind.
     */
    public ScreenLambda(p modifier, int i, int i2) {
        this.kind = i2;
        this.content = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 turns, for example, flags 2 into 3 before d_2.e0.
        int changedFlags = d_2.e0(this.flags | 1);
        switch (this.kind) {
            case 0:
                PremiumScreens.PremiumFragment(this.content, (j_2) obj, changedFlags);
                break;
            case 1:
                PremiumScreens.PremiumContent(this.content, (j_2) obj, changedFlags);
                break;
            // Kinds 1 and 2 reach the same PremiumContent call.
            case 2:
                PremiumScreens.PremiumContent(this.content, (j_2) obj, changedFlags);
                break;
            case 3:
                com.quanoria.android.apps.intro.AltitudeIntroKt.AltitudeIntro(this.content, (j_2) obj, changedFlags);
                break;
            case 4:
                WelcomeIntroKt.WelcomeIntroScreen(this.content, (j_2) obj, changedFlags);
                break;
            case 5:
                com.quanoria.android.apps.savetrip.SaveTripScreenKt.UploadSuccessMessage(this.content, (j_2) obj, changedFlags);
                break;
            case 6:
                com.quanoria.android.apps.savetrip.SaveTripScreenKt.UploadingMessage(this.content, (j_2) obj, changedFlags);
                break;
            case 7:
                com.quanoria.android.apps.skiresorts.SkiResortsScreensKt.SkiResortsScreen(this.content, (j_2) obj, changedFlags);
                break;
            case 8:
                com.quanoria.android.barometer.parkresorts.ParkResortsComposables.ParkResortsEmptyState(this.content, (j_2) obj, changedFlags);
                break;
            case 9:
                AuthScreensKt.OrSignupDivider(this.content, (j_2) obj, changedFlags);
                break;
            // Any kind outside 0 to 9, negatives included, shows CommonComposables.Content.
            default:
                CommonComposables.Content(this.content, (j_2) obj, changedFlags);
                break;
        }
        return u_2.a;
    }
}
