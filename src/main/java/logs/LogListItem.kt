package logs

import java.util.UUID

/** A boat log list row; app.navigation3.CallbackAction kind 17 opens the log of [id]. */
class LogListItem(val id: UUID)
