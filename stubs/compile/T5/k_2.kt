package T5

/** Compile-only name for AdMob's LoadAdError (stand-in in stubs/runtime). */
typealias k_2 = com.google.android.gms.ads.LoadAdError
