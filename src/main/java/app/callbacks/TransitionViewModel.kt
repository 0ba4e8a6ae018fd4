/*
 * Invokes the weakly held completion callback when the ViewModel is cleared, skipping it if it has
 * already been collected.
 */
package app.callbacks

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

class TransitionViewModel : ViewModel() {
    lateinit var completeTransition: WeakReference<() -> Unit>

    override fun onCleared() {
        completeTransition.get()?.invoke()
    }
}
