package actions

/**
 * R8's merged lambdas that capture nothing: the empty `{}` a compiled screen passes for a callback
 * it leaves without an action (kind 7: the web page bar's title tap; kind 12: the trip screens'
 * profile tap).
 */
class SimpleAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
