package com.quanoria.android.apps.roomtrip.dao

import analytics.FirebaseLib
import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import navigation.buildContentBundleArgs
import kotlin.math.abs
import kotlin.math.sign

/**
 * A class R8 merged several into: the piecewise-linear lookup the font scale converters use
 * ([interpolate]) and the billing library, set once at app start, which opens the premium screen
 * and reports the screens shown ([instance]; the app start sets it as [billingInstance]).
 */
class LinearInterpolator(val kind: Int) {
    /** Reports that [activity] shows the screen [name]. */
    fun trackScreen(activity: Activity, name: String) {
        FirebaseLib.manager.logEvent("screen_view", name, activity.javaClass.simpleName)
    }

    /** The billing library's premium screen, opened from [activity] for [sourceName]. */
    fun show(activity: FragmentActivity, sourceName: String) {
        val args = buildContentBundleArgs(BillingFragment::class, bundleOf("sourceName" to sourceName))
        activity.startActivity(Intent(activity, FullscreenActivity::class.java).putExtras(args))
    }

    companion object {
        @JvmField
        var instance: LinearInterpolator? = null

        var billingInstance: LinearInterpolator?
            get() = instance
            set(value) { instance = value }

        /**
         * The value of [x] mapped from [from] to [to]: exact on a table point, linear between two
         * points and between 0 and the first, and past the last point scaled by the last point's
         * ratio. A negative [x] maps like its magnitude, negated.
         */
        fun interpolate(x: Float, from: FloatArray, to: FloatArray): Float {
            val magnitude = abs(x)
            val index = from.binarySearch(magnitude)
            if (index >= 0) return sign(x) * to[index]
            val lower = -(index + 1) - 1
            if (lower >= from.size - 1) {
                val last = from.size - 1
                return if (from[last] == 0f) 0f else x * (to[last] / from[last])
            }
            val x0 = if (lower < 0) 0f else from[lower]
            val y0 = if (lower < 0) 0f else to[lower]
            val x1 = from[lower + 1]
            val y1 = to[lower + 1]
            return sign(x) * (y0 + (y1 - y0) * (magnitude - x0) / (x1 - x0))
        }
    }
}
