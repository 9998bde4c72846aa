/*
 * Observes a Boolean sync flag and redraws one row. On each change it picks the syncing or synced
 * templates, substitutes the row's values into them, and writes the results into the row's title
 * TextView and image. Image loading is handed to a SyncIconLoadingListener that carries the
 * rotating template, and that listener decides whether the loaded icon spins.
 */
package o

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bosch.boschevent.R
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import java.lang.ref.WeakReference

class SyncStatusObserver(
    private val viewReference: WeakReference<ViewGroup>,
    private val liveData: LiveData<Boolean>,
    private val colon: _skipColon,
    private val info: BaseRowInfo
) : Observer<Boolean> {
    override fun onChanged(syncStatus: Boolean) {
        val rowView = viewReference.get()
        // Only a weak reference is held, so the observer does not keep a recycled or destroyed row
        // alive.
        if (rowView == null) {
            // The row view is gone, stop observing
            liveData.removeObserver(this)
            return
        }

        val varSubst = info.RatingCompat
        val doc = colon.IconCompatParcelizer()

        // Throws NullPointerException if the binder returns no document.
        val mustache = doc!!.mustacheTemplates

        val titleTemplate: String
        val imageTemplate: String
        val rotatingTemplate: String

        // true picks the syncing_* keys and false the synced_* keys, and each group has a title,
        // an image and a rotating entry.
        if (syncStatus) {
            titleTemplate = StreamReadException.RemoteActionCompatParcelizer(mustache["syncing_title"] as String?, varSubst)
            imageTemplate = StreamReadException.RemoteActionCompatParcelizer(mustache["syncing_img"] as String?, varSubst)
            rotatingTemplate = StreamReadException.RemoteActionCompatParcelizer(mustache["syncing_img_rotating"] as String?, varSubst)
        } else {
            titleTemplate = StreamReadException.RemoteActionCompatParcelizer(mustache["synced_title"] as String?, varSubst)
            imageTemplate = StreamReadException.RemoteActionCompatParcelizer(mustache["synced_img"] as String?, varSubst)
            rotatingTemplate = StreamReadException.RemoteActionCompatParcelizer(mustache["synced_img_rotating"] as String?, varSubst)
        }

        val titleText = rowView.findViewById<TextView>(R.id.title)

        if (titleText != null) {
            titleText.text = titleTemplate
            // Passes true only when the substituted title has at least one character.
            _nextToken2.setVisibleOrInvisible(titleText, titleTemplate.length > 0)
        }

        val imageView = rowView.findViewById<ImageView>(R.id.image)

        if (imageView != null) {
            // The rotating template travels with the listener, so the spin decision is made only
            // after the image has loaded.
            rehash.RemoteActionCompatParcelizer(imageTemplate, imageView, SyncIconLoadingListener(rotatingTemplate, imageView))
        }
    }
}
