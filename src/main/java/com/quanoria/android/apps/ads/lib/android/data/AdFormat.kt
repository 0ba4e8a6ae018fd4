/*
 * Lists five ad formats as plain enum constants, with no data or behaviour.
 */
package com.quanoria.android.apps.ads.lib.android.data

enum class AdFormat {
    InterstitialAd,
    OpenAd,
    RewardedAd,
    RewardedInterstitialAd,
    BannerAd
}
