package boatlog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The note text of a boat log entry while it is edited; an equipment pick appends its label to it. */
class BoatNoteState(text: String = "") {
    var text by mutableStateOf(text)
}
