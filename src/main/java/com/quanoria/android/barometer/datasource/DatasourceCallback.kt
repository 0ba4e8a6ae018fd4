package com.quanoria.android.barometer.datasource

/** Kinds 12 and 13: the web panel's two buttons over the premium background, each running its captured [action]. */
class DatasourceCallback(val kind: Int, val action: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (action as () -> Unit)()
}
