/*
 * Holds the loading-state row: it inflates row_loading_state without attaching it to the parent,
 * then exposes that layout's progress bar through its view binding.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.prirero.android.R
import com.prirero.android.databinding.RowLoadingStateBinding

class getSharedElementSourceNames(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.row_loading_state, parent, false)
) {
    @JvmField
    val RemoteActionCompatParcelizer: ProgressBar = RowLoadingStateBinding.bind(itemView).progressBar
}
