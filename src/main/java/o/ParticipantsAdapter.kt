/*
 * Shows video call participants in a two-column grid. Each row's holder attaches the participant's
 * video view and listens to the coordinator for audio and video changes. All binding is gated by
 * the shared isBinding flag, which bindVisibleItems sets when scrolling goes idle, binding the
 * visible holders right after. Attaching to a RecyclerView installs the span lookup and scroll
 * listener, and detaching removes both and clears the flag. Holders drop their video views and
 * unregister from the coordinator when detached or recycled.
 */
package o

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.databinding.RowVideoCallSingleBinding
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class ParticipantsAdapter(
    val viewModel: SessionViewModel,
    private val coordinator: VideoCallManager = JsonToken.PlaybackStateCompat().manager
) :
    ListAdapter<VideoCallItem, RecyclerView.ViewHolder>(ParticipantDiffCallback()) {
    private var recyclerView: RecyclerView? = null
    /**
     * Starts false, so each holder's bind returns early until bindVisibleItems sets it after an
     * idle scroll.
     */
    val isBinding = AtomicBoolean(false)

    private val youLabel: String =
        JsonToken.MediaDescriptionCompat().translate("conversation_nav.details.you")

    init {
        // Stable ids come from getItemId, which hashes each item's idLabel.
        setHasStableIds(true)
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.i("state: $newState")

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    bindVisibleItems()
                }
            }
        }

    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Position 0 spans both columns, and so does a position whose previous index passes
        // isFullSpanPosition. With 6 items, position 5 checks index 4: 4 % 4 == 0 and 6 - 5 == 1,
        // so it spans 2.
        override fun getSpanSize(position: Int): Int {
            return when {
                position == 0 -> 2
                isFullSpanPosition(position - 1) -> 2
                else -> 1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParticipantViewHolder).item = getItem(position)
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.row_video_call_single,
            parent,
            false
        )
        // Half the parent width, so two rows fit side by side in the grid.
        root.layoutParams.width = parent.width / 2

        // As an example of the top margin set below, a parent 1000 px tall with 20 px top and
        // bottom padding at density 3 gives 480 - 3 = 477.
        val holder = ParticipantViewHolder(root)

        // Half of the parent's inner height, minus one dp
        holder.binding.videoContainer.layoutParams
            .let { it as? ConstraintLayout.LayoutParams }
            ?.topMargin = ((parent.height - parent.paddingBottom - parent.paddingTop) / 2) -
            (Resources.getSystem().displayMetrics.density * 1f).toInt()

        return holder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as ParticipantViewHolder
        super.onViewDetachedFromWindow(holder)
        // Dropping the video view and the listener stops a detached holder from receiving
        // coordinator callbacks for a participant it no longer shows.
        holder.binding.videoContainer.removeAllViews()

        coordinator.removeListener(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ParticipantViewHolder
        super.onViewRecycled(holder)
        holder.binding.videoContainer.removeAllViews()

        coordinator.removeListener(holder)
    }

    override fun getItemId(position: Int): Long {
        // Two items whose idLabel strings share a hash code get the same stable id.
        return getItem(position).idLabel().hashCode().toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
        (recyclerView.layoutManager as? GridLayoutManager)
            ?.spanSizeLookup = spanSizeLookup

        this.recyclerView
            ?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        (recyclerView.layoutManager as? GridLayoutManager)
            ?.spanSizeLookup = null

        this.recyclerView
            ?.removeOnScrollListener(scrollListener)

        this.recyclerView = null
        // Cleared so a reattached adapter binds nothing until the next idle scroll.
        isBinding.set(false)
    }

    private fun bindVisibleItems() {
        val recyclerView = recyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
            ?: return

        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        // The first position must be completely visible, while the last only needs to be partly
        // visible.
        val last = layoutManager.findLastVisibleItemPosition()

        Timber.i("first: $first, last: $last")

        // The flag is true only when the first completely visible position is above 0. A result of
        // 0, or -1 when no row is completely visible, leaves every holder's bind a no-op.
        isBinding.set(first > 0)

        if (isBinding.get()) {
            Timber.i("binding")

            for (position in first..last) {
                // An exception at one position is caught, so the remaining positions still get
                // bound.
                try {
                    val viewHolder =
                        recyclerView.findViewHolderForAdapterPosition(position)
                        as? ParticipantViewHolder

                    viewHolder?.bind()
                } catch (e: Exception) {
                    // do nothing
                }
            }
        }
    }

    private fun isFullSpanPosition(position: Int): Boolean {
        // True only for the second-to-last index, and only when that index is a multiple of 4.
        // With 6 items, index 4 qualifies.
        return itemCount != 0 && position % 4 == 0 && itemCount - (position + 1) == 1
    }

    inner class ParticipantViewHolder(view: View) :
        RecyclerView.ViewHolder(view), VideoCallManager.Listener {

        val binding = RowVideoCallSingleBinding.bind(itemView)

        var item: VideoCallItem? = null

        /**
         * Removing this holder as a listener before adding it again keeps it registered once when
         * bind runs repeatedly. An item without a subscriber is labelled with youLabel instead of
         * a user name.
         */
        fun bind() {
            if (!isBinding.get()) {
                return
            }

            itemView.setOnClickListener { viewModel.pendingState.call() }

            val item = item ?: return

            coordinator.removeListener(this)

            binding.name.text = if (item.hasSubscriber) item.userName else youLabel
            VideoCallItem.attachWithoutOverlay(item, binding.videoContainer)

            coordinator.addListener(this, item.subscriber)
            updateIcons(item)
        }

        private fun updateIcons(item: VideoCallItem) {
            // Muted audio shows the mic-off icon and also hides the active indicator through
            // onAudioLevel(0f).
            val micIcon = if (item.hasAudio()) {
                0
            } else {
                onAudioLevel(0f)
                R.drawable.ic_mic_off_mini
            }
            binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                micIcon, 0, 0, 0
            )

            // The short name stands in for video when the participant has none.
            binding.shortName.isVisible = !item.hasVideo()
            binding.shortName.text = item.parsedName
        }

        override fun onAudioLevel(level: Float) {
            // Any nonzero level shows the active indicator.
            binding.active.isVisible = level != 0f
        }

        override fun onVideoChanged(hidden: Boolean) {
            binding.shortName.isVisible = !hidden
        }

        override fun onAudioChanged(on: Boolean) {
            val micIcon = if (on) {
                0
            } else {
                onAudioLevel(0f)
                R.drawable.ic_mic_off_mini
            }
            binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                micIcon, 0, 0, 0
            )
        }

    }

    class ParticipantDiffCallback : DiffUtil.ItemCallback<VideoCallItem>() {
        override fun areItemsTheSame(oldItem: VideoCallItem, newItem: VideoCallItem): Boolean {
            // Items count as the same only when equal. Their contents count as unchanged whenever
            // idLabel matches, even if other fields differ.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VideoCallItem,
            newItem: VideoCallItem
        ): Boolean {
            return oldItem.idLabel() == newItem.idLabel()
        }
    }

}
