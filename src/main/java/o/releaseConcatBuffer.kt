package o

import android.content.Context
import android.view.KeyEvent
import android.widget.EditText

/**
 * A text field of a note. Backspace with the cursor at the very start calls onBackspace, which
 * removes the image before the field.
 */
class releaseConcatBuffer(context: Context?, private val onBackspace: () -> Unit) : EditText(context) {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && selectionStart == 0 && selectionEnd == 0) {
            onBackspace()
        }
        return super.onKeyDown(keyCode, event)
    }
}
