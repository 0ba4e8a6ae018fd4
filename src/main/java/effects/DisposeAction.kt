package effects

import android.view.OrientationEventListener
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** The end of a screen's orientation effect ([kind] 11, the only one the app builds): the listener stops. */
class DisposeAction(val kind: Int, val listener: OrientationEventListener, val state: MutableState<*>) : DisposableEffectResult {
    override fun dispose() {
        listener.disable()
    }
}
