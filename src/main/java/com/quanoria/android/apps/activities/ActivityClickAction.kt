package com.quanoria.android.apps.activities

/** Kind 1: a tap on a trip card hands its stats to [onItemClick]. */
class ActivityClickAction(val onItemClick: (Any?) -> Unit, val stats: Any?, val kind: Int) : () -> Unit {
    override fun invoke() = onItemClick(stats)
}
