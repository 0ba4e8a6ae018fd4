/*
 * Maps an integer selector to one of several parameterless actions over a single Z value, so one
 * class can back many callbacks. Most selectors write false into the value, while 0, 4 and 8 write
 * true. Selector 0 also logs a premium-subscriptions event, 2 inverts a Boolean, 22 writes null
 * and 1 returns a filtered list. Selector 6 shows an interstitial whose completion runs selector
 * 4. Selector 25 and any unmatched selector go through SettingsFlags.setFlag.
 */
package app.premium

import androidx.compose.runtime.Z

import analytics.Analytics
import tracking.logEvent

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.settings.SettingsFlags

// Several no-argument lambda bodies over one state holder; [selector] picks the body that runs.
class StateToggleAction(
    val selector: Int,
    val state: Z,
) : () -> Any? {
    /**
     * Every branch except 1 returns Unit, so a caller that needs the filtered list must cast the
     * Any? result.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            Analytics.instance.logEvent("TrackerAndroid_Premium_ShowSubscriptions")
            val value = true
            state.value = value
            Unit
        }
        1 -> {
            // Throws ClassCastException if the value is not a List when selector 1 runs; an empty
            // list yields an empty ArrayList.
            val entries = state.value as List<*>
            val composableEntries = ArrayList<Any?>()
            for (entry in entries) {
                // Keeps the entries whose H.c equals "composable", in their original order; every
                // element must cast to y1.i or this throws.
                if ((entry as y1.i).H.c == "composable") {
                    composableEntries.add(entry)
                }
            }
            composableEntries
        }
        2 -> {
            // Requires a non-null Boolean value: true becomes false and false becomes true, while
            // null or any other type throws.
            state.value = !(state.value as Boolean)
            Unit
        }
        3 -> {
            state.value = false
            Unit
        }
        4 -> {
            val value = true
            state.value = value
            Unit
        }
        5 -> {
            state.value = false
            Unit
        }
        6 -> {
            // This throws IllegalArgumentException when no ad manager is set (the app sets
            // AdvertHelper.adLoader at start). state is set to true only when the interstitial's
            // dismissal runs the selector-4 action.
            val adManager = requireNotNull(AdvertHelper.adLoader)
            // The first two arguments are passed as null, and the completion lambda builds a fresh
            // selector-4 action over the same state rather than reusing this instance.
            adManager.showInterstitialAd(null, null) { StateToggleAction(4, state).invoke() }
            Unit
        }
        7 -> {
            state.value = false
            Unit
        }
        8 -> {
            val value = true
            state.value = value
            Unit
        }
        9 -> {
            state.value = false
            Unit
        }
        10 -> {
            state.value = false
            Unit
        }
        11 -> {
            state.value = false
            Unit
        }
        12 -> {
            state.value = false
            Unit
        }
        13 -> {
            state.value = false
            Unit
        }
        14 -> {
            val value = false
            state.value = value
            Unit
        }
        15 -> {
            state.value = false
            Unit
        }
        16 -> {
            state.value = false
            Unit
        }
        17 -> {
            state.value = false
            Unit
        }
        18 -> {
            state.value = false
            Unit
        }
        19 -> {
            state.value = false
            Unit
        }
        20 -> {
            state.value = false
            Unit
        }
        21 -> {
            state.value = false
            Unit
        }
        22 -> {
            // Selector 22 is the only branch that writes null instead of a Boolean.
            val value = null
            state.value = value
            Unit
        }
        23 -> {
            state.value = false
            Unit
        }
        24 -> {
            state.value = false
            Unit
        }
        25 -> {
            // Selector 25 and the else branch hand the whole state to SettingsFlags.setFlag
            // instead of writing value directly, so any selector below 0 or above 28 ends up doing
            // the same as 25.
            SettingsFlags.setFlag(state, false)
            Unit
        }
        26 -> {
            state.value = false
            Unit
        }
        27 -> {
            val value = false
            state.value = value
            Unit
        }
        28 -> {
            state.value = false
            Unit
        }
        else -> {
            SettingsFlags.setFlag(state, false)
            Unit
        }
    }
}
