/*
 * Assembles the intro screen's callbacks and state and passes them to IntroScreenLayout.render. It
 * reads visible, loading and the title from the Ref-held State. It remembers five callbacks:
 * method references to viewModel.onPageSelected and onPageChanged, DismissLambda wrappers around
 * onBack (5) and onNext (6), and an IntroSelectionLambda of kind 0. Each callback is rebuilt only
 * when its key changes, so unchanged callbacks keep their identity across recompositions. The
 * remember blocks read slots in call order, so their sequence must stay fixed.
 */
package com.quanoria.android.apps.intro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.history.DismissLambda
import kotlin.jvm.internal.Ref

class IntroScreenContent(
    val visible: MutableState<Boolean>,
    val titleState: Ref.ObjectRef<*>,
    val viewModel: IntroViewModel,
    val loading: MutableState<Boolean>,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when the low two bits of changed equal 2 and the composer allows
        // it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isVisible = visible.value
            // The Ref must hold a State whose value is a String or null, otherwise the casts throw
            // ClassCastException.
            val title = (titleState.element as State<*>).value as String?
            val pageSelectedChanged = composer.changedInstance(viewModel)
            var pageSelectedValue = composer.rememberedValue()
            if (pageSelectedChanged || pageSelectedValue === Composer.Empty) {
                pageSelectedValue = viewModel::onPageSelected
                composer.updateRememberedValue(pageSelectedValue)
            }
            // In IntroAnimatedVisibilityContent, this state is the one passed as showDialog.
            val isLoading = loading.value
            val pageChangedChanged = composer.changedInstance(viewModel)
            var pageChangedValue = composer.rememberedValue()
            if (pageChangedChanged || pageChangedValue === Composer.Empty) {
                pageChangedValue = viewModel::onPageChanged
                composer.updateRememberedValue(pageChangedValue)
            }
            val onPageSelected = pageSelectedValue as Function1<*, *>
            // Here onBack is compared by equality, while viewModel is keyed by identity through
            // changedInstance.
            val backChanged = composer.changed(onBack)
            var backValue = composer.rememberedValue()
            if (backChanged || backValue === Composer.Empty) {
                backValue = DismissLambda(5, onBack)
                composer.updateRememberedValue(backValue)
            }
            val onBackClick = backValue as () -> Any?
            val nextChanged = composer.changed(onNext)
            var nextValue = composer.rememberedValue()
            if (nextChanged || nextValue === Composer.Empty) {
                nextValue = DismissLambda(6, onNext)
                composer.updateRememberedValue(nextValue)
            }
            val onNextClick = nextValue as () -> Any?
            val selectChanged = composer.changedInstance(viewModel) or composer.changed(onNext)
            var selectValue = composer.rememberedValue()
            if (selectChanged || selectValue === Composer.Empty) {
                // Kind 0 calls viewModel.selectBoat with the chosen SwitchList, then onNext.
                selectValue = IntroSelectionLambda(0, viewModel, onNext)
                composer.updateRememberedValue(selectValue)
            }
            val onBoatSelected = selectValue as (Any?) -> Unit
            val onPageChanged = pageChangedValue as Function1<*, *>
            IntroScreenLayout.render(
                0,
                composer,
                modifier,
                title,
                onBackClick,
                onNextClick,
                onPageSelected,
                onBoatSelected,
                onPageChanged,
                isVisible,
                isLoading,
                enabled,
            )
        }
    }
}
