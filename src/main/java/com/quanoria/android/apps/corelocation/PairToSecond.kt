/*
 * Takes the Long from a nullable pair and gives null for a null pair.
 */
package com.quanoria.android.apps.corelocation

import kotlin.Pair

internal object PairToSecond {
    operator fun invoke(i: Pair<Double, Long>?) = i?.second
}
