package adresult

import com.quanoria.android.apps.ads.lib.android.data.AdFormat

/** How showing an [ad] ended: failed with an error, not shown for a reason, or shown. */
sealed class AdResult {
    internal abstract val ad: AdFormat
}

class FailedAdResult internal constructor(override val ad: AdFormat, val error: Throwable) : AdResult()

class NotShownAdResult internal constructor(override val ad: AdFormat, val reason: String) : AdResult()

class ShownAdResult internal constructor(override val ad: AdFormat, val reward: Any?) : AdResult()
