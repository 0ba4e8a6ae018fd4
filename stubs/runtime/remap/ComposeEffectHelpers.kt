@file:JvmName("ComposeEffectHelpers")

package remap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/*
 * The app's composable effects that R8 merged into org.osmdroid.tileprovider.modules.p (mapping: app-statics.txt).
 */

/** Hands [effect] each lifecycle event of the composition's LifecycleOwner, as (owner, event), while composed. */
@Composable
fun lifecycleEffect(effect: Function2<Any?, Any?, Any?>) {
    val owner = LocalLifecycleOwner.current
    val current = rememberUpdatedState(effect)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> current.value.invoke(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
