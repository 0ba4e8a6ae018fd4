package com.quanoria.android.apps.history

/** A button of the import format sheet: runs its own [action] (the format it picks), then [then], which both buttons share. */
class HistoryClickLambda(val action: () -> Unit, val then: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
        then()
    }
}
