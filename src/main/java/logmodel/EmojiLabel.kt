package logmodel

import com.quanoria.android.barometer.boatlog.model.BoatEmoji

/** A boat log note for an equipment change: the direction's emoji, then the equipment's name, e.g. "⬆️ Engine". */
fun emojiLabel(emoji: BoatEmoji, label: String): String = "${emoji.emoji} $label"
