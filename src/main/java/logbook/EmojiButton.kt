/*
 * Renders one button of the boat log's emoji bar, labelled with the emoji's glyph, and hands that
 * emoji back to the caller when tapped.
 */
package logbook

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.barometer.boatlog.model.BoatLogEmoji

/** One button of the boat log's emoji bar; the engine's is filled while the engine runs. */
@Composable
fun EmojiButton(emoji: BoatLogEmoji, isEngineOn: Boolean, onClick: (BoatLogEmoji) -> Unit, modifier: Modifier) {
    // Only the engine's button can be filled, and only while isEngineOn is true; every other emoji
    // stays outlined whatever the flag says.
    val filled = emoji == BoatLogEmoji.ENGINE && isEngineOn
    OutlinedButton(
        onClick = { onClick(emoji) },
        modifier = modifier,
        colors = if (filled) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors(),
    ) {
        Text(
            when (emoji) {
                // This when has no else branch, so it must name every BoatLogEmoji value, and a
                // value added to that type needs a glyph here.
                BoatLogEmoji.SAIL -> "⛵"
                BoatLogEmoji.ANCHOR -> "⚓"
                BoatLogEmoji.ENGINE -> "⚙️"
                BoatLogEmoji.MOORING_LINES -> "🪢"
                BoatLogEmoji.UP -> "⬆️"
                BoatLogEmoji.DOWN -> "⬇️"
            },
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
