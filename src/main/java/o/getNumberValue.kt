package o

/**
 * Presenter of the PIN digit boxes: keeps the digits of the hidden field, no more than there are
 * boxes, shows them, and tells the page of each change and of a complete PIN.
 */
class getNumberValue(
    private val view: getLastClearedToken.RemoteActionCompatParcelizer,
    private val listener: getLastClearedToken.AudioAttributesCompatParcelizer
) : getLastClearedToken.write {

    override fun AudioAttributesCompatParcelizer(text: CharSequence?) {
        val digits = text.orEmpty().filter { it.isDigit() }.take(view.write())
        view.IconCompatParcelizer(digits)
        listener.onDigitsChange(digits)
        if (digits.length == view.write()) listener.onDigitsComplete(digits)
    }
}
