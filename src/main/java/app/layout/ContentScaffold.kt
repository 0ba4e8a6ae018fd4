package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A screen body's frame, as the compiled screens call it: [content] in a box over the modifier's area. */
object ContentScaffold {
    @JvmStatic
    fun Content(changed: Int, composer: Composer, content: Any?, modifier: Any?) {
        val body: @Composable () -> Unit = {
            Box(modifier as Modifier? ?: Modifier) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
