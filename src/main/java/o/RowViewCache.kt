/*
 * Turns row nav docs into views, reusing the cached view for a doc and rebinding it to the new
 * data unless the doc has a show condition. Docs not seen during a call are evicted at its end, so
 * the cache holds only rows from the latest call.
 */
package o

import timber.log.Timber
import android.text.TextUtils
import android.view.ViewGroup
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.RowNavDoc

class RowViewCache {
    private val viewsByDoc = HashMap<NavDoc, ViewGroup>()
    private val usedDocs = HashSet<NavDoc>()

    fun inflateRows(rowDocuments: Collection<RowNavDoc>, dataObject: JsonNode?): ArrayList<ViewGroup> {
        val inflatedViews = ArrayList<ViewGroup>(rowDocuments.size)
        for (nd in rowDocuments) {
            try {
                var view: ViewGroup? = null
                if (nd.inflater != null) {
                    //Rows with a show condition are inflated again instead of reusing the cached view.
                    if (viewsByDoc.containsKey(nd) && !TextUtils.isEmpty(nd.dataSource.show)) {
                        viewsByDoc.remove(nd)
                    }
                    if (viewsByDoc.containsKey(nd)) {
                        view = viewsByDoc[nd]
                        (view!!.parent as? ViewGroup)?.removeView(view)
                        nd.inflater!!.read(dataObject, view)
                    } else {
                        view = nd.inflater!!.read(dataObject)
                        viewsByDoc[nd] = view
                    }
                    this.usedDocs.add(nd)
                }
                if (view != null) {
                    inflatedViews.add(view)
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to load row's view data or inflate it, navDoc: $nd")
            }

        }
        // Evicts views for docs missing from this call; usedDocs is then emptied for the next
        // call.
        this.viewsByDoc.keys.retainAll(this.usedDocs)
        this.usedDocs.clear()
        return inflatedViews
    }
}
