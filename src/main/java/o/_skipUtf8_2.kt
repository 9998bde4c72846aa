/*
 * Shows a list of string pairs, using first as the key and second as the displayed name. Binding a
 * row loads a photo from a URL built at runtime from the active event and the key, sets the name,
 * and sets a click action. If the key is the active event's own pid, the click opens its document;
 * any other key shows a profile menu. Stable ids and the DiffUtil checks both come from the pair's
 * strings.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.databinding.RowVideoCallPaxBinding
import kotlinx.coroutines.launch

class _skipUtf8_2
private constructor(
    private val viewModel: ParticipantsViewModel,
    private val coordinator: VideoCallCoordinator

) : ListAdapter<Pair<String, String>, RecyclerView.ViewHolder>(write()) {

    constructor(viewModel: ParticipantsViewModel) : this(viewModel, JsonToken.PlaybackStateCompat())

    init {
        // Must run before any observer is attached, because RecyclerView throws
        // IllegalStateException if stable ids are changed once the adapter has observers.
        setHasStableIds(true)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IconCompatParcelizer(
            LayoutInflater.from(parent.context).inflate(
                com.prirero.android.R.layout.row_video_call_pax,
                parent,
                false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paxHolder = holder as IconCompatParcelizer
        val pax = getItem(position)!!
        // Set on every bind, so a recycled holder acts on the pair it now shows.
        paxHolder.binding.root.setOnClickListener { view -> paxHolder.RemoteActionCompatParcelizer(this, pax, view) }
        // Reset on every bind. Only the photo listener's failure path shows it again, so a reused
        // row does not keep an earlier fallback.
        paxHolder.binding.paxNameImg.visibility = View.INVISIBLE

        val nodeUrl = viewModel.repository.activeEvent.nodeUrl
        val eid = viewModel.repository.activeEvent.eid
        val photoId = pax.first + "-photo"

        // The photo URL is built by a method that is looked up at runtime
        val imageUrl = try {
            // Arguments follow the order of the four String parameters: node URL, eid, the key
            // plus "-photo", then "photo". For example, key "42" gives photo id "42-photo".
            val args = arrayOfNulls<Any>(4)
            args[3] = "photo"
            args[2] = photoId
            args[1] = eid
            args[0] = nodeUrl
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            (nextToken.read(
                KeyEvent.getModifierMetaStateMask().toByte() + 33,
                TextUtils.indexOf("", '0') + 1,
                (29534 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
            ) as Class<*>)
                .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java,
                    String::class.java, String::class.java)
                .invoke(null, *args) as String
        } catch (e: Throwable) {
            // Reflective calls wrap the target's exception, so its cause is rethrown when present;
            // a Throwable with no cause is rethrown as it is.
            throw e.cause ?: e
        }

        rehash.read(
            imageUrl,
            paxHolder.binding.paxImg,
            null,
            false,
            PaxPhotoLoadingListener(paxHolder, this, pax)
        )

        paxHolder.binding.paxName.text = pax.second
    }

    // Equal keys give equal ids, but different keys can still share a hashCode and so share an id.
    override fun getItemId(position: Int): Long {
        return getItem(position).first.hashCode().toLong()
    }

    // Both checks compare the key and the name, so a changed name makes DiffUtil treat the row as
    // a new item rather than a changed one.
    class write : DiffUtil.ItemCallback<Pair<String, String>>() {

        override fun areContentsTheSame(
            oldItem: Pair<String, String>,
            newItem: Pair<String, String>
        ): Boolean {
            return oldItem.first == newItem.first &&
                oldItem.second == newItem.second
        }

        override fun areItemsTheSame(
            oldItem: Pair<String, String>,
            newItem: Pair<String, String>
        ): Boolean {
            return oldItem.first == newItem.first &&
                oldItem.second == newItem.second
        }
    }

    inner class IconCompatParcelizer(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val binding: RowVideoCallPaxBinding

        init {
            binding = RowVideoCallPaxBinding.bind(itemView)
        }

        fun RemoteActionCompatParcelizer(adapter: _skipUtf8_2, pax: Pair<String, String>, view: View) {
            val parsingViewModel = adapter.viewModel
            val _pax = pax.first
            val paxName = pax.second
            val activeEvent = parsingViewModel.repository.activeEvent
            // Compares the key with the active event's pid. Launching in viewModelScope ties the
            // menu's coroutine to the view model's lifetime.
            if (activeEvent.pid == _pax) {
                parsingViewModel.openDocument(_pax)
            } else {
                parsingViewModel.viewModelScope.launch { ShowProfileMenu(_pax, parsingViewModel, paxName, view).show() }
            }
        }
    }


}
