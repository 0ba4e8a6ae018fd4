package com.quanoria.android.barometer.boatlog

import com.quanoria.android.barometer.boatlog.model.BoatEmoji

/**
 * upValue must equal the exact label shown in the dialog, because an option is matched by string
 * equality.
 */
class BoatEmojiSelector(
    private val kind: Int,
    private val upValue: String,
    private val callback: (BoatEmoji) -> Unit
) : (String) -> Unit {
    override fun invoke(option: String) {
        // Every kind maps the "up" option to UP and any other option to DOWN.
        when (kind) {
            else -> {
                val emoji = if (option == upValue) BoatEmoji.UP else BoatEmoji.DOWN
                callback(emoji)
            }
        }
    }
}
