/*
 * Acts once, on the view's next layout change. It removes itself first, then passes f1.i whether
 * the fragment's root view, cast to h_2, has P set and d returning true.
 */
package app.ui

import android.view.View
import androidx.preference.PreferenceHeaderFragmentCompat
import androidx.slidingpanelayout.widget.h_2

internal class PanelLayoutListener(
    private val fragment: PreferenceHeaderFragmentCompat,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.f1!!.i(
            (fragment.requireView() as h_2).P &&
                (fragment.requireView() as h_2).d(),
        )
    }
}
