package container

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's body: [content] in a box that takes [modifier] (none when null). */
@Composable
fun ScreenContainer(content: @Composable () -> Unit, modifier: Modifier?) {
    Box(modifier ?: Modifier) { content() }
}
