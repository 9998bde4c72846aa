/*
 * Paging load-state adapter: onCreateViewHolder wraps the parent in a getSharedElementSourceNames
 * holder, and onBindViewHolder shows or hides that holder's RemoteActionCompatParcelizer view
 * according to the load state.
 */
package o

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

class makeChildOrPlaceholder private constructor(
        retry: (() -> Unit)?
        ) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    constructor() : this(null)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        type: LoadState
    ) {
        // The view is visible only while loading (LoadState.Loading) and hidden for every other load
        // state.
        with(holder as getSharedElementSourceNames) {
            (RemoteActionCompatParcelizer as View).isVisible = type is LoadState.Loading
        }
    }

    /**
     * Every load state gets the same holder; by default LoadStateAdapter shows an item only for
     * Loading and Error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder =
        getSharedElementSourceNames(parent)
}
