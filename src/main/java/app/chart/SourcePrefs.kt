/*
 * Reads per-product boolean flags from a lazily created shared preferences store.
 */
package app.chart

import app.premium.ProvidersFactory
import coroutine.LazyValue
import prefs.PrefKey
import prefs.PrefsStore
import prefs.PrefsStore as PrefsSource
import tripcard.TripCardKt

class SourcePrefs {

    /**
     * Takes a fresh snapshot on each call, using the product id itself as the key name; a missing
     * key reads as false.
     */
    fun isLastSource(productId: String): Boolean =
        (PREFS.value as PrefsStore).snapshot().get(TripCardKt.booleanKey(productId)) as Boolean? ?: false

    companion object {
        @JvmField
        val LAST_SOURCE_KEY: PrefKey = TripCardKt.stringKey("lastSourceName")

        @JvmField
        val PREFS: LazyValue<PrefsSource> = kotlin.a_2.b(ProvidersFactory(4))
    }
}
