package o

/** The PIN digit boxes (o.DigitInputView), what they tell their page, and their presenter. */
interface getLastClearedToken {
    /** The page: told of every change, and of the complete PIN. */
    interface AudioAttributesCompatParcelizer {
        fun onDigitsChange(digits: CharSequence)
        fun onDigitsComplete(digits: CharSequence)
    }

    /** The boxes: how many there are, and the digits to show. */
    interface RemoteActionCompatParcelizer {
        fun write(): Int
        fun IconCompatParcelizer(digits: CharSequence)
    }

    /** The presenter: the hidden field's text changed. */
    interface write {
        fun AudioAttributesCompatParcelizer(text: CharSequence?)
    }
}
