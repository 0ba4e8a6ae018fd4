package com.quanoria.android.apps.intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The intro over the app's first screen, as the app's scaffold calls it. */
object IntroScreens {
    /**
     * Shows the intro pages while [visible]: [onLogin] from the last page's Log in, [onDone] from
     * its Skip. [viewModel] null takes the screen's Hilt view model.
     */
    @JvmStatic
    fun IntroOverlay(
        visible: Boolean,
        onLogin: () -> Unit,
        onDone: () -> Unit,
        enabled: Boolean,
        modifier: p,
        viewModel: IntroViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val overlay: @Composable () -> Unit = {
            Overlay(visible, onLogin, onDone, enabled, modifier as Modifier, viewModel ?: hiltViewModel())
        }
        @Suppress("UNCHECKED_CAST")
        (overlay as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}

@Composable
private fun Overlay(visible: Boolean, onLogin: () -> Unit, onDone: () -> Unit, enabled: Boolean, modifier: Modifier, viewModel: IntroViewModel) {
    val shown = remember { mutableStateOf(visible) }
    LaunchedEffect(visible) { shown.value = visible }
    val busy = remember { mutableStateOf(false) }
    val content = IntroAnimatedVisibilityContent(viewModel, LocalLifecycleOwner.current, shown, busy, onLogin, onDone, modifier, enabled)
    @Suppress("UNCHECKED_CAST")
    AnimatedVisibility(shown.value, enter = fadeIn(), exit = fadeOut(), content = composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
}
