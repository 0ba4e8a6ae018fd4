package app.reflect

import kotlin.reflect.KClass

/**
 * A class reference: the `::class` value that fragment keys are made of.
 */
typealias TypeReference<T> = KClass<T>
