package com.quanoria.android.apps.base.ui.lib.android.dialog

/** The message dialog of a failure; without a message it shows the failure's own. */
class ErrorDialog : MessageDialog() {
    override val dialogData: DialogData
        get() = super.dialogData.let { it.copy(message = it.message ?: error?.localizedMessage) }

    companion object {
        /** The failure that the next error dialog tells of. */
        var error: Throwable? = null
            private set

        fun initialize(error: Throwable) {
            this.error = error
        }
    }
}
