/*
 * Declares a progress setter and three nested listener contracts, with callbacks for completed
 * digits, changed digits, changed text and counting.
 */
package o

internal interface DigitInput {
    fun setProgress(progress: Float)

    interface DigitsListener {
        fun onDigitsComplete(digits: CharSequence)
        fun onDigitsChange(digits: CharSequence)
    }

    interface TextListener {
        fun onTextChanged(text: CharSequence)
    }

    interface CountingListener {
        fun count(): Int
        fun onChanged(text: CharSequence)
    }
}
