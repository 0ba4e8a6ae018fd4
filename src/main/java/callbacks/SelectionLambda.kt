package callbacks

/** An option of a choice sheet: closes the sheet, then hands [value] to [onSelect]. */
class SelectionLambda(val onClose: () -> Unit, val kind: Int, val onSelect: (Any?) -> Unit, val value: Any?) : () -> Unit {
    override fun invoke() {
        onClose()
        onSelect(value)
    }
}
