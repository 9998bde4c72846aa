/*
 * Shows six single-character digit boxes driven by one hidden text field. A click on the layout
 * focuses the hidden field and passes it to a keyboard helper. Each text change in that field goes
 * to a presenter built around this view and the given listener. The presenter can call back
 * through write() for the box count and IconCompatParcelizer() to redraw the boxes.
 */
package o

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.prirero.android.R
import com.prirero.android.databinding.DigitLayoutBinding

class DigitInputView(
    val context: Context,
    digitViewListener: getLastClearedToken.AudioAttributesCompatParcelizer
) : getLastClearedToken.RemoteActionCompatParcelizer {

    /**
     * Inflated with a null parent, so the caller must add digitLayout to a view hierarchy.
     */
    val digitLayout: View = LayoutInflater.from(context).inflate(R.layout.digit_layout, null)

    // Binding
    var binding = DigitLayoutBinding.bind(digitLayout)
    /**
     * List order sets the position each typed character lands in, and its size (six) is what
     * write() reports.
     */
    val digitViews = listOf(
            binding.digit0, binding.digit1, binding.digit2, binding.digit3, binding.digit4, binding.digit5
    )

    /**
     * Built in a property initializer, so it exists before init installs the text watcher that
     * calls it.
     */
    private val presenter: getLastClearedToken.write = getNumberValue(this, digitViewListener)

    init {
        digitLayout.setOnClickListener {
            showKeyboard(this)
        }

        binding.hiddenDigitText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Receives the whole current text of the hidden field, which may be null, on every
                // change.
                presenter.AudioAttributesCompatParcelizer(s)
            }
        })
    }

    override fun write(): Int {
        return digitViews.size
    }

    /**
     * Example: "123" fills boxes 0 to 2 and takeLast(3) blanks boxes 3 to 5. digits must not be
     * longer than the number of boxes, or digitViews[index] throws.
     */
    override fun IconCompatParcelizer(digits: CharSequence) {
        digits.mapIndexed { index, c ->
            digitViews[index].setText(c.toString())
        }

        // Reset digits
        digitViews.takeLast(digitViews.size - digits.length).forEach {
            it.setText("")
        }
    }

    private companion object {
        /**
         * Focus is requested before the helper runs, so the hidden field is the focused view when
         * the helper is called.
         */
        private fun showKeyboard(view: DigitInputView) {
            val hiddenDigitText = view.binding.hiddenDigitText
            hiddenDigitText.requestFocus()
            _reportUnexpectedChar.IconCompatParcelizer(hiddenDigitText.context, hiddenDigitText)
        }
    }
}
