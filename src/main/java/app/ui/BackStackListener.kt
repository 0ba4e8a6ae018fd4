/*
 * On each call to c, passes true to f1.i exactly when the child fragment manager's h is null and
 * its d is empty.
 */
package app.ui

import androidx.fragment.app.W_2
import androidx.preference.PreferenceHeaderFragmentCompat

internal class BackStackListener(private val fragment: PreferenceHeaderFragmentCompat) :
    W_2 {
    override fun c() {
        val callback = fragment.f1!!
        fragment.childFragmentManager.run {
            callback.i(
                (if (h != null) 1 else 0) + d.size == 0,
            )
        }
    }
}
