/*
 * Builds a compound input widget around an AutoCompleteTextView, with an optional tinted icon, a
 * divider line and a progress bar inside a container that PICKER mode shows. The constructor
 * inflates the layout, reads styled attributes over the field defaults, applies them to the child
 * views and installs a TextWatcher. That watcher compares the current text with originalText and
 * fires Callbacks only when the state crosses between UNCHANGED and MODIFIED, not on every
 * keystroke. setText resets that baseline, and the other setters forward to the child views while
 * keeping the matching field in step.
 */
package com.prirero.android.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bosch.boschevent.R

class PrireRoEditText : FrameLayout {

  private var callbacks: Callbacks? = null
  private val editText: AutoCompleteTextView
  private val icon: ImageView
  private val divider: View
  private val container: LinearLayout
  private val progressBar: ProgressBar

  /**
   * Baseline the current text is compared with; null counts as empty, so an empty field with no
   * text attribute is UNCHANGED.
   */
  private var originalText: String? = null
  private var hint: String? = null
  private var iconRes: Int = 0
  /**
   * These defaults apply whenever the matching XML attribute is absent, and the setters overwrite
   * them later.
   */
  private var textColor: Int = 0xDE000000.toInt()
  private var hintColor: Int = 0xFF9B9B9B.toInt()
  private var iconColor: Int = 0xFF4A4A4A.toInt()
  private var dividerColor: Int = 0xFFE6E6E6.toInt()
  private var progressBarColor: Int = 0xFFFB4F15.toInt()
  private var maxLines: Int = 1
  private var focusableInTouchMode: Boolean = true
  private var imeOptions: Int = 0x10000006
  private var inputType: Int = 0x00000001
  private var mode: Mode = Mode.EDIT_TEXT

  /**
   * Holds only the last reported state, so callbacks fire on transitions alone: with an empty
   * baseline, typing "a" sends onModified once, typing "b" sends nothing, and deleting both sends
   * onUnchanged.
   */
  private var textState = TextState.UNCHANGED

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Both shorter constructors end here; the child views are looked up right after inflation,
   * before any attribute is applied to them.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    View.inflate(context, R.layout.spot_me_edit_text, this)

    editText = findViewById(R.id.edit_text)
    icon = findViewById(R.id.icon)
    divider = findViewById(R.id.divider)
    container = findViewById(R.id.container)
    progressBar = findViewById(R.id.progressBar)

    val attributes = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.PrireRoEditText,
      0, 0
    )
    // The TypedArray must be recycled even if a read throws, hence the finally.
    try {
      originalText = attributes.getString(R.styleable.PrireRoEditText_text)
      hint = attributes.getString(R.styleable.PrireRoEditText_hint)
      iconRes = attributes.getResourceId(R.styleable.PrireRoEditText_icon, 0)
      textColor = attributes.getColor(R.styleable.PrireRoEditText_textColor, textColor)
      hintColor = attributes.getColor(R.styleable.PrireRoEditText_hintColor, hintColor)
      iconColor = attributes.getColor(R.styleable.PrireRoEditText_iconColor, iconColor)
      dividerColor = attributes.getColor(R.styleable.PrireRoEditText_dividerColor, dividerColor)
      maxLines = attributes.getInt(R.styleable.PrireRoEditText_maxLines, 1)
      focusableInTouchMode = attributes.getBoolean(R.styleable.PrireRoEditText_focusableInTouchMode, true)
      imeOptions = attributes.getInt(R.styleable.PrireRoEditText_android_imeOptions, imeOptions)
      inputType = attributes.getInt(R.styleable.PrireRoEditText_android_inputType, inputType)
      // A mode integer that matches no entry leaves mode at EDIT_TEXT; for example, 2 selects
      // PICKER and 5 keeps EDIT_TEXT.
      if (attributes.hasValue(R.styleable.PrireRoEditText_mode))
        Mode.values().find { mode -> mode.value == attributes.getInt(R.styleable.PrireRoEditText_mode, 0) }?.let { this.mode = it }
    } finally {
      attributes.recycle()
    }

    // Set before the watcher is added, so the initial text does not trigger onModified.
    editText.setText(originalText)
    editText.hint = hint

    editText.setTextColor(textColor)
    editText.setHintTextColor(hintColor)

    editText.maxLines = maxLines
    editText.isFocusableInTouchMode = focusableInTouchMode
    editText.imeOptions = imeOptions
    editText.inputType = inputType

    // A resource id of zero means no icon, and GONE removes the icon from layout entirely.
    if (iconRes != 0) {
      icon.visibility = View.VISIBLE
      icon.setImageResource(iconRes)
      icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
    } else {
      icon.visibility = View.GONE
    }

    divider.setBackgroundColor(dividerColor)

    editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable) {
        when (textState) {
          TextState.UNCHANGED -> {
            if (s.toString() != originalText.orEmpty()) {
              textState = TextState.MODIFIED
              callbacks?.onModified()
            }
          }

          TextState.MODIFIED -> {
            if (s.toString() == originalText.orEmpty()) {
              textState = TextState.UNCHANGED
              callbacks?.onUnchanged()
            }
          }
        }
      }
    })

    progressBar.indeterminateTintList = ColorStateList.valueOf(progressBarColor)

    // Only PICKER changes the container at construction; in other modes it keeps its visibility
    // from the layout until setContainerVisibility is called.
    if (mode == Mode.PICKER)
      container.visibility = View.VISIBLE
  }

  /**
   * Makes the new text the baseline. The state is reset before editText.setText, so the watcher
   * sees UNCHANGED with equal text and stays silent. onUnchanged is then sent once, even if
   * nothing was modified.
   */
  fun setText(text: String?) {
    originalText = text
    textState = TextState.UNCHANGED
    editText.setText(text)

    callbacks?.onUnchanged()
  }

  fun setHint(hint: String?) {
    this.hint = hint
    editText.hint = hint
  }

  fun setMaxLines(maxLines: Int) {
    this.maxLines = maxLines
    editText.maxLines = maxLines
  }

  /**
   * Keeps any color filter already on the icon; zero hides the icon, just as in the constructor.
   */
  fun setIconRes(@DrawableRes iconRes: Int) {
    this.iconRes = iconRes
    if (iconRes != 0) {
      icon.visibility = View.VISIBLE
      icon.setImageResource(iconRes)
    } else {
      icon.visibility = View.GONE
    }
  }

  fun setTextColor(@ColorInt color: Int) {
    textColor = color
    editText.setTextColor(color)
  }

  fun setHintColor(@ColorInt color: Int) {
    hintColor = color
    editText.setHintTextColor(color)
  }

  fun setIconColor(@ColorInt color: Int) {
    iconColor = color
    icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
  }

  fun setDividerColor(@ColorInt color: Int) {
    dividerColor = color
    divider.setBackgroundColor(color)
  }

  fun setProgressBarColor(@ColorInt color: Int) {
    progressBarColor = color
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
  }

  /**
   * Holds a single listener, so each call replaces the previous one.
   */
  fun setTextStateListener(callbacks: Callbacks) {
    this.callbacks = callbacks
  }

  fun setDropDownAnchor(anchor: Int) {
    editText.setDropDownAnchor(anchor)
  }

  fun setAdapter(adapter: ArrayAdapter<*>?) {
    editText.setAdapter(adapter)
  }

  fun setThreshold(threshold: Int) {
    editText.threshold = threshold
  }

  fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
    editText.onItemClickListener = onItemClickListener
  }

  fun setContentDescription(contentDescription: String) {
    editText.setContentDescription(contentDescription)
  }

  /**
   * Text changed through the returned view still passes the watcher and updates textState.
   */
  fun getEditText() = editText

  fun getContainer() = container

  fun setContainerVisibility(visibility: Int) {
    container.visibility = visibility
  }

  interface Callbacks {
    fun onModified()
    fun onUnchanged()
  }

  private enum class TextState {
    MODIFIED,
    UNCHANGED
  }

  /**
   * value is matched against the integer from the mode XML attribute.
   */
  enum class Mode(val value: Int) {
    EDIT_TEXT(0),
    SUGGESTIONS(1),
    PICKER(2)
  }
}
