/*
 * Opens the given popup menu whenever the listened-to view is clicked.
 */
package o

import android.view.View
import android.widget.PopupMenu

class _decodeCharEscape(private val popupMenu: PopupMenu) : View.OnClickListener {
  override fun onClick(v: View) = popupMenu.show()
}
