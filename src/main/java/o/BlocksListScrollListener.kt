/*
 * Triggers paging on scroll: unless the fragment is busy, it checks each span's last visible
 * position and calls loadMore when that position is the final item and has a nextPage. Exceptions
 * are logged, not thrown.
 */
package o

import timber.log.Timber
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.adapters.recyclerviews.BlocksListRecyclerAdapter
import com.prirero.android.fragments.BlocksListNavFragment

class BlocksListScrollListener(private val binder: BlocksListNavBinder, private val adapter: BlocksListRecyclerAdapter) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (binder.fragment!!.isBusy()) return

        try {
            val blocks = adapter.list

            val span = binder.layoutManager.spanCount
            val positions = IntArray(span)
            binder.layoutManager.findLastVisibleItemPositions(positions)

            // Example: with 2 spans, positions [9, 10] and itemCount 11, only 10 matches.
            for (i in positions.indices) {
                val position = positions[i]
                if (position == adapter.itemCount - 1) {
                    val block = blocks[position]
                    if (block.nextPage != null) {
                        binder.fragment!!.loadMore(block.nextPage)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
