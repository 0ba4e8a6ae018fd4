package app.reflect

import java.lang.reflect.Method

/**
 * Calls a reflected method with an argument array. parameterTypes lists every value the array
 * must hold, the receiver first for an instance method.
 */
internal abstract class BaseMethodCaller(val member: Method, val parameterTypes: List<*>) {

    abstract fun call(args: Array<out Any?>): Any?

    // The array must hold exactly one value for each parameter type.
    fun checkArguments(args: Array<out Any?>) {
        if (args.size != parameterTypes.size) {
            throw IllegalArgumentException(
                "Callable expects ${parameterTypes.size} arguments, but ${args.size} were provided."
            )
        }
    }
}
