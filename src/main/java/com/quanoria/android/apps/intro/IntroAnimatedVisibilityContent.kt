/*
 * Supplies the body shown inside an animated-visibility block for the intro screen. It passes
 * viewModel.uiState with the composer to a_2.a and keeps the result in a Ref. IntroScreenContent
 * reads that Ref as its title state, and the screen content is given to ThemedSurface.render.
 * Last, it remembers a LifecycleScreenObserver built from onRetry and hands it to p.b.
 */
package com.quanoria.android.apps.intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.u_2
import com.quanoria.android.apps.activitydetailscharts.LifecycleScreenObserver
import com.quanoria.android.apps.webcam.coredesignsystem.component.ThemedSurface
import kotlin.jvm.internal.Ref

class IntroAnimatedVisibilityContent(
    val viewModel: IntroViewModel,
    val onRetry: u_2,
    val visible: MutableState<Boolean>,
    val showDialog: MutableState<Boolean>,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, nDialog: Int) {
        // IntroScreenContent receives this holder itself rather than the value, and it reads
        // element at each run.
        val flowWithLifecycleState = Ref.ObjectRef<Any?>()
        flowWithLifecycleState.element = androidx.lifecycle.compose.a_2.a(viewModel.uiState, composer)
        val tripPosition = androidx.compose.runtime.internal.f_2.b(
            976227214,
            IntroScreenContent(
                visible,
                flowWithLifecycleState,
                viewModel,
                showDialog,
                onBack,
                onNext,
                modifier,
                enabled,
            ),
            composer,
        )
        ThemedSurface.render(tripPosition, composer, 6)
        // The observer is rebuilt only when onRetry is a different instance or the slot is empty,
        // so recompositions reuse the same object.
        val e = composer.changedInstance(onRetry)
        var rememberedValue = composer.rememberedValue()
        if (e || rememberedValue === Composer.Empty) {
            rememberedValue = LifecycleScreenObserver(onRetry, 6)
            composer.updateRememberedValue(rememberedValue)
        }
        // The remembered slot is typed Any?, so it is cast to Function2 before being passed on.
        org.osmdroid.tileprovider.modules.p.b(rememberedValue as Function2<*, *, *>, composer, 0)
    }
}
