package common

/** An action slot that the bar's caller leaves empty: a tap does nothing. */
class ActionLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
