/*
 * Wraps a plain EditText's input connection so that a backspace key-down sent through sendKeyEvent
 * is first reported to an optional WriteEncodingBuffer and then handled as usual. Only the
 * constructor taking a buffer sets one; the attribute-set constructors store null, so their
 * backspaces go unreported.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText as BaseEditText

internal class ConcatEditText : BaseEditText {

    private val buffer: WriteEncodingBuffer?

    constructor(context: Context, buffer: WriteEncodingBuffer?) : super(context) {
        this.buffer = buffer
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        buffer = null
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        buffer = null
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val connection = super.onCreateInputConnection(outAttrs)!!
        return ConcatInputConnection(connection, buffer)
    }

    internal class ConcatInputConnection(
        inputConnectionTarget: InputConnection,
        private val buffer: WriteEncodingBuffer?
    ) : InputConnectionWrapper(inputConnectionTarget, true) {
        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            // Checking ACTION_DOWN reports each press once, not again on key-up; the event is
            // forwarded either way, so normal key handling still runs.
            if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                buffer?.onBackspace()
            }
            return super.sendKeyEvent(event)
        }
    }
}
