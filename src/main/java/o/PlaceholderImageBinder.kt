/*
 * Loads an image URL, or a fallback placeholder URL, into a row's ImageView. When both are empty,
 * or the view is tagged no_placeholder, the image is cleared instead.
 */
package o

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bosch.boschevent.R
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

class PlaceholderImageBinder : GenericRowFeature() {
    override fun AudioAttributesCompatParcelizer(url: String?, view: ImageView?, info: BaseRowInfo, placeholderUrl: String?) {
        // If there is nothing to load, just clear the view.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(placeholderUrl)) {
            clearViewIfPossible(view)
            return
        }

        // A null view skips everything. The view is made visible before the tag check, so a tagged
        // view ends up visible but blank.
        view?.let {
            it.visibility = View.VISIBLE
            // If TAG is set - do not show anything
            if (it.getTag(R.id.no_placeholder) != null) {
                clearViewIfPossible(it)
                return
            }
            // A null placeholder is passed on as an empty string.
            rehash.RemoteActionCompatParcelizer(url, it, placeHolderUrl = placeholderUrl ?: "")
        }
    }

    private fun clearViewIfPossible(view: ImageView?) {
        if (view != null) {
            view.setImageBitmap(null)
        }
    }
}
