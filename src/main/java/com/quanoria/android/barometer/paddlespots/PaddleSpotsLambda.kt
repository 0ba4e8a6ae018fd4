package com.quanoria.android.barometer.paddlespots

import navigation.Navigator

/** The paddle spots bar's way up: runs [navigator]. */
class PaddleSpotsLambda(val navigator: Navigator, val kind: Int) : () -> Unit {
    override fun invoke() = navigator()
}
