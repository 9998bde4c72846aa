/*
 * A FrameLayout row that inflates a fixed layout into itself and binds avatar, name, description,
 * divider and overflow views. Setters fill those views and toggle the divider and overflow icon.
 * The overflow icon can be wired to show a PopupMenu.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import com.bosch.boschevent.R

class NonBlockingJsonParser : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val avatar: ImageView
    val name: TextView
    val description: TextView
    private val divider: View
    val overflow: ImageView

    /**
     * Both shorter constructors chain here, so every instance inflates before the lookups; the
     * lookups find the views added by that inflate.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, 2131624228 ,this)
        avatar = findViewById(R.id.avatar)
        name = findViewById(R.id.name)
        description = findViewById(R.id.description)
        divider = findViewById(R.id.divider)
        overflow = findViewById(R.id.overflow)
    }

    fun setAvatar(avatar: Bitmap) {
        this.avatar.setImageBitmap(avatar);
    }

    fun setName(name: String) {
        this.name.text = name
    }

    fun setDescription(description: String) {
        this.description.text = description;
    }

    fun setDividerVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row's layout does not
        // shift.
        divider.visibility = if (visible) VISIBLE else INVISIBLE;
    }

    fun setOverflowVisibility(visible: Boolean) {
        overflow.visibility = if (visible) VISIBLE else INVISIBLE;
    }

    /**
     * Showing the icon here means a later setOverflowVisibility(false) hides it while the click
     * listener stays set.
     */
    fun setOverflowMenu(popupMenu: PopupMenu) {
        overflow.visibility = VISIBLE;
        // Each call replaces any earlier click listener, so only the latest menu opens.
        overflow.setOnClickListener { popupMenu.show() };
    }
}
