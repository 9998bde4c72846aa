package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The blocks page's scroller: rebuilding or clearing the blocks starts it again from the top. */
class BlocksScroller(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    fun RemoteActionCompatParcelizer() = scrollTo(0, 0)
}
