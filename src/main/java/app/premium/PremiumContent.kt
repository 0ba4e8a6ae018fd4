package app.premium

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The premium screen's top bar: its title and the back button that runs [onBackClick] (ScreenContent kind 0). */
@Composable
fun PremiumTopBar(onBackClick: () -> Unit) {
    remember(onBackClick) { ScreenContent(0, onBackClick) }(currentComposer, 0)
}

/**
 * The premium screen under its top bar (UiLambdaDispatcher kind 0): the background, then the
 * features until "go to purchases" sets [showSubscriptions], then the offers fragment.
 */
@Composable
fun PremiumContent(padding: PaddingValues, modifier: Modifier, showSubscriptions: MutableState<Boolean>) {
    UiLambdaDispatcher(0, modifier, showSubscriptions)(padding, currentComposer, 0)
}

/** The premium screen's content with no top bar around it. */
@Composable
fun PremiumContent(modifier: Modifier = Modifier) {
    PremiumContent(PaddingValues(0.dp), modifier, remember { mutableStateOf(false) })
}
