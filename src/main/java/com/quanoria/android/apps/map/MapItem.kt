package com.quanoria.android.apps.map

/** A resort as the ski resorts screen lists and selects it. */
typealias MapItem = model.Park
