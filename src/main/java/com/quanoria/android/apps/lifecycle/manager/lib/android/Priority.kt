package com.quanoria.android.apps.lifecycle.manager.lib.android

/**
 * Order of an app start listener, from 0 to 1; higher runs first.
 */
open class Priority(private val value: Double) {
    fun value(): Double = value
}

/**
 * Still runs after a listener has shown data with a pending result.
 */
class CriticalPriority(value: Double) : Priority(value)
