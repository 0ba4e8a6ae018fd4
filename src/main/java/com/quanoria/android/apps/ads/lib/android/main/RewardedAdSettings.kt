package com.quanoria.android.apps.ads.lib.android.main

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/** What a watched rewarded ad gives: the feature stays unlocked for [duration]. */
class RewardedAdSettings(val duration: Duration)

/** The rewarded ad's settings: the app sets none, so a watched ad unlocks a feature for 24 hours. */
val AdConfigHolder.rewardedAd: RewardedAdSettings get() = RewardedAdSettings(24.hours)
