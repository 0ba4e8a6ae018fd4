/*
 * Runs one of twenty-nine fixed blocks, chosen by the index given at construction, each time the
 * object is invoked with three untyped arguments, and falls back to a final block for any other
 * index. Except at index 25, each branch casts the arguments to a scope, a composer and an Int
 * change value. It then tests that value together with the composer's B() to decide whether to
 * call O() and stop. Otherwise most of these branches look up a string resource through b_2.R and
 * hand it to R0_2.b in one of two call shapes: a longer one that adds V_2.e(m_2.a, 1.0f), h_2(3)
 * and a style read from the composer, and a shorter one that passes the text alone. Index 25
 * forwards a list to scope.a.f instead, and index 28 draws nothing even when it does not skip.
 */
package com.quanoria.android.apps.settings

import C8.a_2
import T8.d_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.style.h_2
import com.testtracker.coreui.R
import org.osmdroid.tileprovider.modules.b_2

/**
 * Content lambdas of the settings buttons; [contentIndex] selects which one runs.
 */
class SettingsTextButtonContent(val contentIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit on every path. The casts at the top of each branch throw if the arguments have
     * other types, so callers must match the index to the argument types: index 25 needs d_2, a_2
     * and a List, and every other index needs T_2, j_2 and Int.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // Each listed case ends with its own return, so the code after the when runs only for an
        // index no case names, for example a negative index or 29 and above.
        when (this.contentIndex){
            0 -> {
                val scope = param1 as T_2
                // The composer arrives typed as j_2 and is cast to n_2 only at the points where
                // B() or k() is called.
                val composer = param2 as j_2
                val changed = param3 as Int
                // Skip the content when nothing changed and the composer is skipping
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    // Reached only when the masked value is 16 and B() returns true; no resource
                    // is read and nothing is drawn on this pass.
                    composer.O()
                } else {
                    // b_2.R receives the composer as well as the resource id and returns the text
                    // passed as the first argument below.
                    val text = b_2.R(composer, R.string.coordinatesType4)
                    // The cast is repeated here because the else branch can be entered after the
                    // && short-circuited, when the masked value was not 16, and then the cast in
                    // the condition never ran. The value from k(f1_2.a) is cast to d1_2, and its j
                    // field is passed as the style argument.
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    // This is the longer call shape, with the text, V_2.e(m_2.a, 1.0f), h_2(3) and
                    // the style in fixed positions, and 48, 0 and 65020 as the trailing Int
                    // arguments. The 0L, null, 0 and false entries are identical in every branch
                    // that uses this shape.
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                // The Any? result carries no data, because each case yields Unit.
                return Unit
            }
            1 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                // Worked example: with changed = 16, 16 and 17 is 16, so B() is consulted. With
                // changed = 17 the masked value is 17, and with changed = 0 it is 0, so the test
                // fails without calling B() and the text is drawn.
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Same resource and same call as case 0, so indexes 0 and 1 produce identical
                    // output.
                    val text = b_2.R(composer, R.string.coordinatesType4)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            2 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // This is the shorter call shape: only the close text and the composer are
                    // supplied, the Int before the last one is 0 instead of 48, and 131070 takes
                    // the place of 65020. The modifier position and the style position both stay
                    // null.
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            3 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Same call as case 0 except for the resource id, which is the advanced
                    // string.
                    val text = b_2.R(composer, R.string.advanced)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }

            4 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Only the resource id differs from case 3, which uses the basic string.
                    val text = b_2.R(composer, R.string.basic)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }

            5 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Identical to case 2, so indexes 2 and 5 draw the same close text.
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            6 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // The nautical_miles string goes through the longer call shape, so it receives
                    // the same style and alignment arguments as the other option texts.
                    val text = b_2.R(composer, R.string.nautical_miles)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            7 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Cases 22 and 23 repeat the metric and imperial calls of cases 7 and 8
                    // exactly, so either index of each pair yields the same call.
                    val text = b_2.R(composer, R.string.metric)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            8 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // The only difference from case 7 is the resource id.
                    val text = b_2.R(composer, R.string.imperial)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }

                return Unit
            }

            9 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                // Like every composer branch, this test reaches B() only when bit value 16 is set
                // in changed and bit value 1 is clear.
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            10 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Cases 10, 11 and 12 differ only in the resource id passed to b_2.R:
                    // most_accurate, balanced and power_save.
                    val text = b_2.R(composer, R.string.most_accurate)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }

            11 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // The style is read again on each pass through the else branch, so k(f1_2.a)
                    // is consulted whenever this text is drawn.
                    val text = b_2.R(composer, R.string.balanced)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }

            12 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // The resource id is the only varying input, so changing the text shown here
                    // means changing this reference alone.
                    val text = b_2.R(composer, R.string.power_save)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }

            13 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Uses the shorter call shape with the close string, as cases 2, 5, 9, 16, 17,
                    // 21 and 24 do.
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            14 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Cases 14 and 15 share the longer call shape and differ only in their
                    // strings, wifi_and_cellular and wifi_only.
                    val text = b_2.R(composer, R.string.wifi_and_cellular)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            15 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val text = b_2.R(composer, R.string.wifi_only)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }

            16 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Cases 16 and 17 are identical, so either index draws the same close text.
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            17 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            18 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Cases 18, 19 and 20 use the system_based, light and dark strings, each
                    // through the longer call shape.
                    val text = b_2.R(composer, R.string.system_based)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }

                return Unit
            }
            19 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // As in the other styled cases, the style is read after the text, and both
                    // values are computed before R0_2.b is called.
                    val text = b_2.R(composer, R.string.light)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            20 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Differs from case 19 only by the resource id.
                    val text = b_2.R(composer, R.string.dark)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }

                return Unit
            }
            21 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Same call as case 21's neighbours 13 and 16, with the close string and the
                    // 131070 value.
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            22 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Same resource and call as case 7.
                    val text = b_2.R(composer, R.string.metric)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            23 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Same resource and call as case 8.
                    val text = b_2.R(composer, R.string.imperial)
                    val style = ((composer as n_2).k(f1_2.a) as d1_2).j
                    R0_2.b(
                        text, V_2.e(m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65020
                    )
                }
                return Unit
            }
            24 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // The last close branch in the list, again using the shorter call shape.
                    R0_2.b(
                        b_2.R(composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            25 -> {
                // This branch reads no composer and runs no skip test; the first argument must be
                // a d_2.
                val scope = param1 as d_2
                val dslList = param2 as a_2
                // The List<*> cast checks only that the value is a List, since element types are
                // erased at run time, so a list of any elements passes here.
                val editedList = param3 as List<*>

                // Passes the list to f on the a member of the d_2 scope, and the result of that
                // call is discarded.
                scope.a.f(editedList)

                return Unit
            }
            26 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // The buy_premium string is drawn with the shorter call shape, so it gets no
                    // V_2.e value, no h_2(3) and no style.
                    R0_2.b(
                        b_2.R(composer, R.string.buy_premium), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            27 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Takes cancel from the coredesignsystem R class rather than the
                    // com.testtracker.coreui.R imported at the top, so the full package name is
                    // spelled out.
                    R0_2.b(
                        b_2.R(composer, com.quanoria.android.apps.webcam.coredesignsystem.R.string.cancel), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070
                    )
                }
                return Unit
            }
            28 -> {
                val scope = param1 as T_2
                val composer = param2 as j_2
                val changed = param3 as Int
                // This case has no else branch: when the skip test fails, nothing is drawn and the
                // branch simply returns.
                if ((changed and 17) == 16 && (composer as n_2).B()) {
                    composer.O()
                }
                return Unit
            }
        }
        // Runs for any index outside 0 to 28 and expects the same T_2, j_2 and Int arguments as
        // the composer cases.
        val scope = param1 as T_2
        val composer = param2 as j_2
        val changed = param3 as Int
        // With changed = 16 and B() returning false, the text is still drawn; O() runs only when
        // both conditions hold.
        if ((changed and 17) == 16 && (composer as n_2).B()) {
            composer.O()
        } else {
            // Draws the yes string from the coredesignsystem R class with the shorter call shape.
            R0_2.b(
                b_2.R(composer, com.quanoria.android.apps.webcam.coredesignsystem.R.string.yes), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

}
