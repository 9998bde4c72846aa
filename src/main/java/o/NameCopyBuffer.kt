/*
 * A FrameLayout that inflates a fixed layout resource into itself and exposes three of its child
 * views by id.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.bosch.boschevent.R

internal class NameCopyBuffer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation
     * must stay above the findViewById properties below.
     */
    init {
        inflate(context, 2131624210, this)
    }

    val image: ImageView = findViewById(R.id.image)
    val overlay: View = findViewById(R.id.overlay)
    val progressBar: ProgressBar = findViewById(R.id.progressBar)

}
