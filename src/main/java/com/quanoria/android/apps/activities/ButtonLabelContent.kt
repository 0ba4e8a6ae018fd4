/*
 * Turns the variant fixed at construction into one label. invoke casts its three untyped arguments
 * to a receiver, a j_2 composer and an Int change mask, and runs one mask test. Then, in most
 * branches, it fetches a string id through b_2.R and hands the result, with the composer, to
 * R0_2.b. Twelve branches pass only text and composer, twelve also pass V_2.e(m_2.a, 1.0f), h_2(3)
 * and a style looked up through n_2.k(f1_2.a), variant 14 adds a color, a weight and chained c_2.o
 * calls, and variants 9 to 13 fetch no string. The only state is variant, and every call returns
 * Unit.
 */
package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.q_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.font.k_2
import androidx.compose.ui.text.style.h_2
import com.testtracker.coreui.R
import com.evritec.osmandcompose.e_2
import org.osmdroid.tileprovider.modules.b_2

/** Label content of buttons and list items; [variant] picks which label is drawn. */
class ButtonLabelContent(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The branch is picked anew on every call from variant alone. The casts at the top of each
     * branch throw when an argument has another runtime type, and the Int cast also throws on a
     * null changedArg. Callers must therefore pass the receiver type that branch expects, a j_2
     * composer and a boxed Int. Branches share no locals, so each repeats its own casts and
     * lookups.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each branch skips drawing when nothing changed and the composer may skip.
        when (variant) {
            // Variants 0 and 1 pass identical arguments with R.string.set; editing one branch
            // leaves the other as it is.
            0 -> {
                // A receiver that is not a T_2 throws ClassCastException here before any composer
                // call; only variants 9 to 13 take an e_2 instead.
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                // Only the 0x10 and 0x01 bits matter. changed = 16 gives 16 and 17 = 16, so B() is
                // consulted and O() runs if it returns true. changed = 17 gives 17 and changed = 0
                // gives 0, so the text call runs without asking B(). Because && short-circuits,
                // the composer is cast to n_2 on this line only when the mask test passes; the
                // call below passes it on as j_2.
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    // The result of b_2.R(composer, id) becomes the first argument. The composer
                    // goes in again near the end, followed by three ints. These are 0, 0 and
                    // 131070 in every plain branch, 48, 0 and 65020 in every styled one, and
                    // different again in variant 14, so copy a whole call from a branch of the
                    // same kind when adding a label.
                    R0_2.b(b_2.R(composer, R.string.set), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.set), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    // This string id comes from the R class of
                    // com.quanoria.android.apps.ads.lib.android, not from com.testtracker.coreui.R
                    // like most branches.
                    R0_2.b(b_2.R(composer,
                        com.quanoria.android.apps.ads.lib.android.R.string.cameraPermissionRationale), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070)
                }
            }
            // Variant 3 reads cancel from the webcam.coredesignsystem R class, whereas variant 7
            // reads R.string.cancel from the imported com.testtracker.coreui.R. Renaming that
            // resource in one module has to be checked against both branches.
            3 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer,
                        com.quanoria.android.apps.webcam.coredesignsystem.R.string.cancel), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Variants 4 and 5 differ only in the string id, R.string.gpx versus R.string.kml.
            4 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.gpx), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.kml), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // R.string.close is shown by variants 6, 8, 16, 23 and 26 with identical calls, so
            // changing how that label is passed means editing all five branches.
            6 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.close), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.cancel), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            8 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.close), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Variants 9 to 13 are identical. Each casts the receiver to e_2 and calls nothing but
            // B() and possibly O(), and no string is fetched in any case. When the mask test
            // fails, or B() returns false, the branch does nothing at all.
            9 -> {
                receiver as e_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                // Here the cast to n_2 happens only inside the test, so a composer that is not an
                // n_2 causes no cast failure when the test fails. For example, changed = 17 gives
                // 17 and skips the whole block.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
            10 -> {
                receiver as e_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
            11 -> {
                receiver as e_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
            12 -> {
                receiver as e_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
            13 -> {
                receiver as e_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
            // Variant 14 is the only branch that passes a color, a font weight and its own
            // modifier chain. It also reads a different field of the style value than the styled
            // branches.
            14 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.discard)
                    val styleLocal: D0_2 = f1_2.a
                    val composerImpl = composer as n_2
                    // This reads field k of the d1_2 value, while every other styled branch reads
                    // field j of the same lookup. The cast throws if composerImpl.k(styleLocal)
                    // returns anything but a d1_2.
                    val textStyle = (composerImpl.k(styleLocal) as d1_2).k
                    val fontWeight = k_2.Z
                    // The color comes from a second lookup, s_2.a cast to q_2, and goes into the
                    // third argument of R0_2.b, where the plain branches pass 0L.
                    val color = (composerImpl.k(s_2.a) as q_2).w
                    // The modifier starts from m_2.a and applies c_2.o twice: the inner call takes
                    // 0.0f, 6.0f and 1, and the outer call takes 32.0f, 0.0f and 2 on that result.
                    // The trailing ints 196656, 0 and 65496 appear in no other branch.
                    R0_2.b(label,
                        c_2.o(c_2.o(m_2.a, 0.0f, 6.0f, 1), 32.0f, 0.0f, 2), color, 0L, null, fontWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496)
                }
            }
            // Variants 15 and 17 both show R.string.none and pass identical style, modifier and
            // h_2(3) arguments.
            15 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.none)
                    val styleLocal: D0_2 = f1_2.a
                    // Each styled branch repeats this lookup itself, so every call reads the style
                    // from the composer it was given. The cast to d1_2 throws on any other value.
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    // The modifier is V_2.e(m_2.a, 1.0f), and h_2(3) fills the tenth argument,
                    // where plain branches pass null. textStyle fills the seventeenth. All twelve
                    // styled calls pass these same arguments and end with 48, 0 and 65020.
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            16 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.close), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            17 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.none)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            // Variants 18 to 22 differ only in the string id: every_1_min, every_5_min,
            // every_15_min, every_30_min and every_hour, in that order.
            18 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.every_1_min)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            19 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.every_5_min)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            20 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.every_15_min)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            21 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.every_30_min)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            22 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.every_hour)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            23 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.close), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Variants 24 and 25 use the styled call with chart_real_time and activity_time
            // respectively.
            24 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.chart_real_time)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            25 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.activity_time)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            26 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    R0_2.b(b_2.R(composer, R.string.close), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Variants 27, 28 and the else branch show coordinatesType1, coordinatesType2 and
            // coordinatesType3 with identical arguments. Because the third sits in else, a new
            // variant of 29 or more needs its own case above else, or it will show
            // coordinatesType3.
            27 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.coordinatesType1)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            28 -> {
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.coordinatesType2)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
            else -> {
                // Reached for 29, for any larger value and for any negative variant. Such a
                // variant still shows coordinatesType3 rather than failing.
                receiver as T_2
                val composer = composerArg as j_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    (composer as n_2).O()
                } else {
                    val label = b_2.R(composer, R.string.coordinatesType3)
                    val styleLocal: D0_2 = f1_2.a
                    val textStyle = ((composer as n_2).k(styleLocal) as d1_2).j
                    R0_2.b(label, V_2.e(m_2.a, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, h_2(3), 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 65020)
                }
            }
        }
        // Unit is returned after every branch, including those that fetch no string. The declared
        // return type is Any? only because the class implements a three-argument function type.
        return Unit
    }
}
