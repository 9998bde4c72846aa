/*
 * A compound view pairs a text field with an image button, inflated from a layout resource. It
 * tints the button according to whether the field holds text, and forwards button clicks to one
 * optional listener. The tint watcher is registered at construction, so text set in code also
 * recolors the button. setContrastMode restyles the background and text color only when the given
 * helper's appearance is not Default.
 */
package o

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bosch.boschevent.R
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper

class ReadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    lateinit var editText: EditText
    private lateinit var button: ImageView
    private var listener: ReadMoreListener? = null
    /**
     * This helper, not the one passed to setContrastMode, decides the button tint in the watcher.
     */
    private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    init {
        // Inflation must come before the findViewById calls below, because they look up children
        // of the inflated layout.
        FrameLayout.inflate(context, 2131623964, this)

        editText = findViewById(R.id.edit_text)
        button = findViewById(R.id.button)

        button.setOnClickListener(ReadMoreClickListener(this))

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text gets a fixed resource color. Otherwise the button gets
                // Foreground1 under a non-Default appearance, and a second resource color under
                // Default.
                if (s.isNullOrEmpty()) {
                    button.setColorFilter(ContextCompat.getColor(context, 2131099794), PorterDuff.Mode.SRC_ATOP)
                } else {
                    button.setColorFilter(
                        if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default)
                            contrastModeHelper.resolveColor(ContrastModeColor.Foreground1)
                        else
                            ContextCompat.getColor(context, 2131099792),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun onButtonClick() {
        // Does nothing while no listener is set, and setListener(null) clears a registered one.
        listener?.onReadMore()
    }

    fun setListener(listener: ReadMoreListener?) {
        this.listener = listener
    }

    fun setContrastMode(contrastModeHelper: ContrastModeHelper) {
        if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) return

        findViewById<View>(R.id.rootCL).background.setTint(contrastModeHelper.resolveColor(ContrastModeColor.Background2))
        editText.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
    }

    /**
     * GONE frees the button's layout space, and clickability follows the same flag.
     */
    fun setButtonEnabled(enabled: Boolean) {
        button.visibility = if (enabled) View.VISIBLE else View.GONE
        button.isClickable = enabled
    }

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    fun setText(text: String?) {
        // Setting text fires the watcher above, so the button tint updates to match.
        editText.setText(text)
    }

    fun setEditTextContentDescription(contentDescription: String) {
        editText.contentDescription = contentDescription
    }

    fun setButtonContentDescription(contentDescription: String) {
        button.contentDescription = contentDescription
    }

    interface ReadMoreListener {
        fun onReadMore()
    }
}
