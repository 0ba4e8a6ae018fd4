/*
 * Bundles fifteen small callbacks behind one two-argument function type, chosen by kind, and each
 * one closes over the same onClick. Kind 1 is a dialog-action handler that only calls onClick.
 * Every other kind is a composable body that takes the composer and a changed-flags int, then
 * either emits one top bar or button or, when the flags and the composer allow, skips to the end
 * of its group. Some kinds pass onClick straight through. Others wrap it in an
 * AdditionalSensorsAction that is kept in the composer and rebuilt only when onClick changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.premium

import android.os.Bundle
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.b0
import androidx.compose.foundation.layout.d0_2
import androidx.compose.material3.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.history.HistoryLambdas
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsAction
import com.quanoria.android.apps.uitrip.TripLambdas
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentLambda
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposableLambdas
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposableLambdasSecondary
import com.quanoria.android.apps.webcam.coredesignsystem.component.IconTitleTopBar
import com.quanoria.android.apps.webcam.coredesignsystem.component.IconTopBar
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopBar
import com.testtracker.coreui.R
import icons.AppIcons
import org.osmdroid.tileprovider.modules.b_2

/**
 * kind decides which branch invoke runs: values 0 to 13 each have their own branch, and any other
 * value, including negatives, falls to the last one.
 */
class ScreenContent(private val kind: Int, private val onClick: () -> Unit) : (Any?, Any?) -> Any? {

    // Always kind 12; the second callback and the flag are not used
    constructor(
        onClick: () -> Unit,
        secondaryOnClick: () -> Unit,
        withSecondary: Boolean,
    ) : this(kind = 12, onClick = onClick)

    /**
     * Every branch returns Unit, so callers get no result beyond the side effects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call and used as the base of the padded modifier in kinds 0, 2, 4, 13 and
        // the last branch.
        val modifier = androidx.compose.ui.m_2.a
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                // Skips only when count and 3 equal 2 and the composer is skipping; for example,
                // counts 0 or 1 always compose, while count 6 (6 and 3 = 2) skips if the composer
                // allows; every composable kind below uses this same test.
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Kind 0 shows the premium title with the navigation icon and hands onClick to
                    // IconTitleTopBar; the last branch makes the same call with a different title.
                    IconTitleTopBar(
                        b_2.R(composer, R.string.premium),
                        AppIcons.navigationIcon,
                        d0_2.c(
                            modifier, F_2(b0.e(composer).k, 16)
                        ),
                        null, false, null, null, null, null,
                        onClick,
                        null, composer, 384, 0, 3056
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            // Kind 1 has the dialog callback's shape; both casts still run, so an argument that is
            // not an Action or not a Bundle throws before onClick is called.
            1 -> {
                val dialogAction = p1 as BaseDialog.Action
                val args = p2 as Bundle
                onClick()
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Kind 2 uses the same padded modifier as the other top bars.
                    val padded = d0_2.c(
                        modifier, F_2(b0.e(composer).k, 16)
                    )
                    val composerImpl = composer as ComposerImpl
                    val existing = composerImpl.rememberedValue()
                    // No changed key is checked, so ProvidersFactory(12) is built on the first
                    // composition only, and the same instance is reused on every later one even if
                    // onClick changes.
                    val lambda = if (existing === Composer.Empty) {
                        val defaultLambda = ProvidersFactory(12)
                        composerImpl.updateRememberedValue(defaultLambda)
                        defaultLambda
                    } else {
                        existing
                    }
                    // The title is empty, and onClick goes in as its own argument, so a new
                    // onClick reaches TopBar directly while the remembered lambda stays fixed.
                    TopBar(
                        "",
                        padded, null, lambda as () -> Unit,
                        null, null, onClick, false, composerImpl, 1576374, 0, 1440
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Kinds 3, 7 and 10 pass onClick unwrapped to e_2.b and differ only in the
                    // content lambda they pass.
                    e_2.b(
                        onClick, null, false, null, null, null, null, null,
                        null, HistoryLambdas.buttonContent, composer as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Kind 4 is the untitled top bar with the navigation icon, and it calls
                    // onClick.
                    IconTopBar(
                        "", AppIcons.navigationIcon,
                        d0_2.c(modifier, F_2(b0.e(composer).k, 16)),
                        null, null, null, onClick, null, composer, 390, 368
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    // changed is called before rememberedValue; both read the composer's slots in
                    // order, so this sequence must stay the same on every composition.
                    val changed = composerImpl.changed(onClick)
                    val existing = composerImpl.rememberedValue()
                    // A new onClick instance, or the first composition, builds
                    // AdditionalSensorsAction(1, onClick) and stores it; otherwise the stored
                    // wrapper is reused, so the button never holds a stale onClick.
                    val lambda = if (changed || existing === Composer.Empty) {
                        val newLambda = AdditionalSensorsAction(1, onClick)
                        composerImpl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        existing
                    }
                    e_2.b(
                        lambda as () -> Unit, null, false, null, null, null, null, null,
                        null, TripLambdas.tripEmptyContent, composerImpl as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    val changed = composerImpl.changed(onClick)
                    val existing = composerImpl.rememberedValue()
                    val lambda = if (changed || existing === Composer.Empty) {
                        // Same caching as kind 5, with wrapper kind 12 and the lambdaEight
                        // content.
                        val newLambda = AdditionalSensorsAction(12, onClick)
                        composerImpl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        existing
                    }
                    e_2.b(
                        lambda as () -> Unit, null, false, null, null, null, null, null,
                        null, ComposableLambdas.lambdaEight, composerImpl as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    e_2.b(
                        onClick, null, false, null, null, null, null, null,
                        null, ComposableLambdas.lambdaNine, composer as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    val changed = composerImpl.changed(onClick)
                    val existing = composerImpl.rememberedValue()
                    val lambda = if (changed || existing === Composer.Empty) {
                        // Same caching as kind 5, with wrapper kind 11 and the lambdaFive content.
                        val newLambda = AdditionalSensorsAction(11, onClick)
                        composerImpl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        existing
                    }
                    e_2.b(
                        lambda as () -> Unit, null, false, null, null, null, null, null,
                        null, ComposableLambdas.lambdaFive, composerImpl as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    val changed = composerImpl.changed(onClick)
                    val existing = composerImpl.rememberedValue()
                    val lambda = if (changed || existing === Composer.Empty) {
                        // Same caching as kind 5, with wrapper kind 13 and the lambdaFour content.
                        val newLambda = AdditionalSensorsAction(13, onClick)
                        composerImpl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        existing
                    }
                    e_2.b(
                        lambda as () -> Unit, null, false, null, null, null, null, null,
                        null, ComposableLambdas.lambdaFour, composerImpl as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    e_2.b(
                        onClick, null, false, null, null, null, null, null,
                        null, ComposableLambdas.lambdaSeven, composer as j_2, 805306368, 510
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    val changed = composerImpl.changed(onClick)
                    val existing = composerImpl.rememberedValue()
                    val lambda = if (changed || existing === Composer.Empty) {
                        // Same caching as kind 5, with wrapper kind 14.
                        val newLambda = AdditionalSensorsAction(14, onClick)
                        composerImpl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        existing
                    }
                    // Kind 11 switches to e_2.f instead of e_2.b and passes 196608 and 30 in place
                    // of the e_2.b flag pair.
                    e_2.f(
                        lambda as () -> Unit, null, false, null, null,
                        ComposableLambdasSecondary.lambdaThree, composerImpl as j_2, 196608, 30
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    // Kind 12, the one the secondary constructor picks, opens a replaceable group
                    // keyed 1756814113; endReplaceGroup below must close it on every path that
                    // opens it, and the skip path never opens it.
                    composerImpl.startReplaceGroup(1756814113)
                    // Unlike kinds 3 to 11, the content lambda is made here, inside the group,
                    // from ComponentLambda(7) and key -560554604 instead of being read from a
                    // shared field.
                    val composableLambda = f_2.b(
                        -560554604,
                        ComponentLambda(7),
                        composerImpl
                    )
                    // onClick goes to e_2.f unwrapped, as in kinds 3, 7 and 10, with the same flag
                    // pair as kind 11.
                    e_2.f(
                        onClick, null, false, null, null,
                        composableLambda, composerImpl as j_2, 196608, 30
                    )
                    // Closes the group opened above; removing either call leaves the composer's
                    // group nesting unbalanced.
                    composerImpl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Kind 13 shows the logbook title and passes onClick to TopBar with no
                    // wrapping.
                    TopBar(
                        b_2.R(
                            composer, R.string.logbook
                        ),
                        d0_2.c(
                            modifier, F_2(b0.e(composer).k, 16)
                        ),
                        null, null, null, null, onClick,
                        false, composer, 3504, 6, 480
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val count = p2 as Int
                if ((count and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Kinds 14 and above, and any negative kind, land here with the web panel
                    // title.
                    IconTitleTopBar(
                        b_2.R(composer, R.string.web_panel),
                        AppIcons.navigationIcon,
                        d0_2.c(
                            modifier, F_2(b0.e(composer).k, 16)
                        ),
                        null, false, null, null, null, null,
                        onClick,
                        null, composer, 384, 0, 3056
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
