package components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's content on the theme's background; a null [modifier] fills the space given. */
@Composable
fun ContentSurface(modifier: Modifier?, content: @Composable () -> Unit) {
    Surface(modifier ?: Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = content)
}
