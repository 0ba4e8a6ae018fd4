package errors

import com.google.android.gms.ads.AdError

/** A throwable that carries the ad network's [adError]. */
interface AdErrorHolder {
    val adError: AdError
}
