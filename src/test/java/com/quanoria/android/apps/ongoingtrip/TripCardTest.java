package com.quanoria.android.apps.ongoingtrip;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHostKt;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripCardTest {
    /** The speed gauge in the light theme: 30 of 84 in the theme's primary colour, the scale above it dark grey. */
    @Test
    public void theGaugeDrawsTheValueInThePrimaryColourAndTheRestOfTheScaleInGrey() {
        Bitmap bitmap = gauge(false);
        assertTrue(ComposeHostKt.hasColourNear(bitmap, 0xFF6750A4, null, 40));
        assertTrue(ComposeHostKt.hasColourNear(bitmap, 0xFF444444, null, 40));
    }

    /** The caller's dark theme holds on a light host: the track is drawn black. */
    @Test
    public void theDarkThemeTheCallerPassesIsKeptOnALightHost() {
        assertTrue(ComposeHostKt.hasColourNear(gauge(true), 0xFF000000, null, 40));
    }

    /** The gauge at 30 of 84, drawn with the given theme flag. */
    private static Bitmap gauge(boolean darkTheme) {
        ComposeHost host = new ComposeHost((composer, changed) -> {
            TripCardStyle.TripCard(30f, 84f, SizeKt.fillMaxSize(Modifier.Companion, 1f), darkTheme, composer, 0);
            return Unit.INSTANCE;
        });
        Bitmap bitmap = host.png(darkTheme ? "trip-card-dark" : "trip-card");
        host.close();
        return bitmap;
    }
}
