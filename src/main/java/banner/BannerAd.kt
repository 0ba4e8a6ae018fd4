package banner

/**
 * A banner loaded for a container (app.ads.banner.BannerAdController is one; it can't be built here,
 * and with the AdMob stand-in no banner loads).
 */
interface BannerAd {
    val adCompatId: String?

    /** The banner's state for log lines and debug information. */
    fun describe(): String
}
