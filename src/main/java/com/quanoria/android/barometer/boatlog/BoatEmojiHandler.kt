/*
 * Turns a chosen BoatEmoji into a log message and an on/off flag, with the wording picked by mode:
 * 0 is anchor, 1 is moored or at sea, and any other value is engine. Every call passes the label
 * to onMessage, passes the flag to onFlagChange and then sets loading to false.
 */
package com.quanoria.android.barometer.boatlog

import android.content.Context

import androidx.compose.runtime.MutableState

import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import com.testtracker.coreui.R
import logmodel.emojiLabel

class BoatEmojiHandler(
    private val onMessage: (String) -> Unit,
    private val context: Context,
    private val onFlagChange: (Boolean) -> Unit,
    private val loading: MutableState<Boolean>,
    private val mode: Int,
) : (BoatEmoji) -> Unit {
    override fun invoke(option: BoatEmoji) {
        when (mode) {
            0 -> {
                val item = context.getString(R.string.anchor)
                onMessage(emojiLabel(option, item))
                // Mode 0 sets the flag to true for DOWN, while the other two branches set it to
                // true for UP.
                onFlagChange(option == BoatEmoji.DOWN)
                loading.value = false
            }
            1 -> {
                // UP picks the moored text; any other option picks the at-sea text.
                if (option == BoatEmoji.UP) {
                    val item = context.getString(R.string.boat_moored)
                    onMessage(emojiLabel(option, item))
                } else {
                    val item = context.getString(R.string.boat_at_sea)
                    onMessage(emojiLabel(option, item))
                }
                onFlagChange(option == BoatEmoji.UP)

                loading.value = false
            }
            else -> {
                val item = context.getString(R.string.engine)
                onMessage(emojiLabel(option, item))
                onFlagChange(option == BoatEmoji.UP)
                loading.value = false
            }
        }
    }
}
