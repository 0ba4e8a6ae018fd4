@file:JvmName("LifecycleEffectHelpers")

package remap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The app's own composable that R8 merged into org.osmdroid.tileprovider.modules.p as `p.b`
 * (stubs/mapping/app-statics.txt): while in composition, [onEvent] gets each lifecycle event of the
 * screen's lifecycle owner.
 */
@Composable
fun onLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val handler = rememberUpdatedState(onEvent)
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> handler.value(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
