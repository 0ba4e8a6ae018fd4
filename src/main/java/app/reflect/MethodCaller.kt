/*
 * Invokes the method with the first argument as the receiver and the rest as parameters, after
 * checkArguments.
 */
package app.reflect

import java.lang.reflect.Method

internal class MethodCaller(method: Method, first: List<*>) : BaseMethodCaller(method, first) {
    override fun call(args: Array<out Any?>): Any? {
        checkArguments(args)
        return member.invoke(args[0], *args.copyOfRange(1, args.size))
    }
}
