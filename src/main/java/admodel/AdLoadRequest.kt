package admodel

import com.google.android.gms.ads.AbstractAdRequestBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/** An ad request for the configured ad network, as AdvertHelper.buildAdRequest builds it. */
sealed class AdLoadRequest {
    abstract fun buildAdRequest(): AdRequest
}

class AdMobLoadRequest(val adRequest: AdRequest) : AdLoadRequest() {
    override fun buildAdRequest(): AdRequest = adRequest
}

class AdManagerLoadRequest(val adRequest: AdManagerAdRequest) : AdLoadRequest() {
    override fun buildAdRequest(): AdRequest = adRequest
}

/** The builder handed to buildAdRequest's caller: kind 1 builds an AdMob request, 0 an Ad Manager one. */
class AdRequestBuilderHolder(kind: Int) {
    @JvmField
    val builder: AbstractAdRequestBuilder<*> = if (kind == 1) AdRequest.Builder() else AdManagerAdRequest.Builder()
}
