package o

import timber.log.Timber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.databinding.RowVideoCallActiveSpeakerBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveSpeakerAdapter private constructor(
    private val viewModel: SessionViewModel,
    private val coordinator: VideoCallManager,
    private val trHelper: TranslationResolver,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(viewModel: SessionViewModel) : this(
        viewModel = viewModel,
        coordinator = JsonToken.PlaybackStateCompat().manager,
        trHelper = JsonToken.MediaDescriptionCompat(),
        scope = JsonToken.write,
        dispatcher = introspectForBuilder.read(),
    )

    private var job: Job? = null

    // First participant that is not remote, i.e. the one labelled "you"
    private var activeSpeaker: VideoCallItem? = null
    private val participants: MutableList<VideoCallItem> = mutableListOf()
    /**
     * bind and scheduleBind read this flag. The scroll listener, updateParticipants and
     * onDetachedFromRecyclerView write it.
     */
    val atStart = AtomicBoolean(true)

    // "You" string is shown instead of the local participant's name
    private val youLabel = JsonToken.MediaDescriptionCompat().translate("conversation_nav.details.you")

    init {
        setHasStableIds(true)
    }

    /**
     * The adapter always holds a single item.
     */
    override fun getItemCount(): Int = 1
    /**
     * Every bind reports this one constant id. With stable ids on, RecyclerView treats the single
     * row as the same item across notifyItemChanged(0).
     */
    override fun getItemId(position: Int): Long = -758367951

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpeakerViewHolder).bind()
    }

    /**
     * The single item fills the parent, minus the parent's vertical padding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_video_call_active_speaker, parent, false)
        // The row is sized from the parent at inflate time. For example, a parent 1000 px high
        // with 16 px top and 24 px bottom padding gives a 960 px row.
        view.layoutParams.width = parent.width
        view.layoutParams.height = parent.height - parent.paddingTop - parent.paddingBottom
        return SpeakerViewHolder(view)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder as SpeakerViewHolder)
        job?.cancel()
        (holder).unbind()
    }

    /**
     * When scrolling comes to rest, records whether the first grid item is fully visible
     * and rebinds the first fully visible item.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            Timber.i("state: $newState")
            // idle
            if (newState == 0) {
                (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
                    val first = manager.findFirstCompletelyVisibleItemPosition()
                    // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully
                    // visible, so atStart becomes false. No holder is found for -1, so nothing is
                    // rebound.
                    atStart.set(first == 0)
                    Timber.i("first: $first")
                    // Any exception thrown while rebinding from the scroll callback is swallowed,
                    // so a scroll never propagates it.
                    try {
                        (recyclerView.findViewHolderForLayoutPosition(first) as? SpeakerViewHolder)?.bind()
                    } catch (_: Exception) {
                        // ignored
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        // Clearing atStart stops later bind calls from binding participants. It is set again only
        // by an idle scroll with item 0 fully visible, or by updateParticipants with two or fewer
        // entries.
        atStart.set(false)
        job?.cancel()
    }

    fun updateParticipants(newPages: List<VideoCallItem>) {
        this.participants.clear()
        this.participants.addAll(newPages)
        // activeSpeaker is null when the list is empty or every participant has
        // hasSubscriber set.
        activeSpeaker = this.participants.find { !it.hasSubscriber }
        if (this.participants.size <= 2) {
            // With two or fewer participants the item is rebound regardless of scroll position
            atStart.set(true)
        }
        notifyItemChanged(0)
    }

    inner class SpeakerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RowVideoCallActiveSpeakerBinding.bind(view)
        private val topListener = object : VideoCallManager.Listener {
            override fun onAudioLevel(level: Float) {
                binding.topActive.applyLevel(level)
            }

            override fun onVideoChanged(visible: Boolean) {
                binding.topShortName.setViewShown(visible)
            }

            override fun onAudioChanged(active: Boolean) {
                if (!active) {
                    // An inactive state forces the same result as a zero-level update.
                    binding.topActive.applyLevel(0F)
                }
                binding.topName.applyNameDrawable(active)
            }
        }
        private val mainListener = object : VideoCallManager.Listener {
            override fun onAudioLevel(level: Float) {
                // The main view has no level indicator
            }

            override fun onVideoChanged(visible: Boolean) {
                binding.mainShortName.setViewShown(visible)
            }

            override fun onAudioChanged(active: Boolean) {
                binding.mainName.applyNameDrawable(active)
            }
        }

        /**
         * Clears existing listeners and sets the click listener. If [atStart] is set, binds the
         * top and main views: in embedded mode only the top view and a label; otherwise a
         * participant matching `isScreenShare()` in the main view, or for one or two participants a
         * fixed layout, or else a repeating schedule via [scheduleBind].
         */
        fun bind() {
            // This first unbind clears listeners even when the early return below skips binding.
            unbind()
            itemView.setOnClickListener { onSpeakerClick(this@ActiveSpeakerAdapter) }
            if (!atStart.get()) return
            job?.cancel()
            unbind()
            itemView.setOnClickListener { onSpeakerClick(this@ActiveSpeakerAdapter) }
            // The top container is requested in embedded mode, or whenever there is more than one
            // participant.
            binding.wrapTopContainer.isVisible = coordinator.embeddedUrlEnabled || participants.size > 1
            binding.embeddedLabel.isVisible = coordinator.embeddedUrlEnabled
            binding.mainContainer.isVisible = !coordinator.embeddedUrlEnabled
            binding.mainShortName.isVisible = !coordinator.embeddedUrlEnabled
            binding.mainName.isVisible = !coordinator.embeddedUrlEnabled

            // A participant matching isScreenShare() takes the main view ahead of the size-based layouts,
            // but embedded mode is checked first.
            val firstToShowAsMain = participants.find { it.isScreenShare() }
            when {
                coordinator.embeddedUrlEnabled -> {
                    activeSpeaker?.let { bindTop(it) }
                    binding.embeddedLabel.text = trHelper.translate("video_calls.embedded.label")
                }
                firstToShowAsMain != null -> {
                    activeSpeaker?.let { bindTop(it) }
                    onStateBound()
                    bindMain(firstToShowAsMain)
                }
                // With one participant, only a local participant is shown, in the main view. If
                // the sole participant is remote, activeSpeaker is null and nothing is bound.
                participants.size <= 1 -> {
                    activeSpeaker?.let { bindMain(it) }
                }
                participants.size == 2 -> {
                    activeSpeaker?.let { bindTop(it) }
                    // This expects a participant with hasSubscriber set. first
                    // throws NoSuchElementException if there is none.
                    val participantToShow = participants.first { it.hasSubscriber }
                    bindMain(participantToShow)
                    onStateBound()
                }
                else -> {
                    // Three or more participants rotate through the main view.
                    scheduleBind()
                }
            }
        }

        private fun bindTop(speaker: VideoCallItem) {
            speaker.attachTo(binding.topContainer, true)
            // Remote participants show their own name, and the local one shows the "you" label.
            binding.topName.text = if (speaker.hasSubscriber) speaker.userName else youLabel
            binding.topShortName.text = speaker.parsedName
            speaker.coordinator.addListener(topListener, speaker.subscriber)
            binding.topShortName.isInvisible = speaker.hasVideo()
            // Resource id 0 means no start drawable. The mic-off icon is used only when
            // hasAudio() is false.
            binding.topName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (speaker.hasAudio()) {
                    0
                } else {
                    R.drawable.ic_mic_off_mini
                },
                0,
                0,
                0,
            )
        }

        private fun bindMain(speaker: VideoCallItem) {
            speaker.attachTo(binding.mainContainer, false)
            binding.mainName.text = if (speaker.hasSubscriber) speaker.userName else youLabel
            binding.mainShortName.text = speaker.parsedName
            speaker.coordinator.addListener(mainListener, speaker.subscriber)
            binding.mainShortName.isInvisible = speaker.hasVideo()
            binding.mainName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (speaker.hasAudio()) {
                    0
                } else {
                    R.drawable.ic_mic_off_mini
                },
                0,
                0,
                0,
            )
        }

        /**
         * To schedule new binding, we first unbind to clear any existing listeners. Then we pick
         * the participant for the main view, in this order:
         *
         * 1. The first participant matching `isScreenShare()`
         * 2. The first participant other than [activeSpeaker] whose subscriber is among the coordinator's ordered subscribers
         * 3. The first remote participant
         *
         * After 3s the schedule runs again.
         */
        private fun scheduleBind() {
            unbind()
            itemView.setOnClickListener { onSpeakerClick(this@ActiveSpeakerAdapter) }
            if (atStart.get()) {
                activeSpeaker?.let { bindTop(it) }
                // Each run ends by calling scheduleBind again, which replaces job. The loop
                // repeats until atStart is false.
                job = scope.launch {
                    val toShow = participants.find { it.isScreenShare() }
                        ?: participants.find { it != activeSpeaker && it.coordinator.orderedSubscribers.contains(it.subscriber) }
                        ?: participants.first { it.hasSubscriber }
                    onStateUpdated()
                    onStateBound()
                    bindMain(toShow)
                    // 3_000L is 3 s between rotations.
                    withContext(dispatcher) { delay(3_000L) }
                    scheduleBind()
                }
            }
        }

        fun unbind() {
            itemView.setOnClickListener(null)
            coordinator.removeListener(topListener)
            coordinator.removeListener(mainListener)
        }

        private fun View.applyLevel(micLevel: Float) {
            // The view is shown only at a level of exactly 0F, and any other level hides it.
            setViewShown(micLevel == 0F)
        }

        private fun TextView.applyNameDrawable(audioActive: Boolean) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (audioActive) {
                    0
                } else {
                    R.drawable.ic_mic_off_mini
                },
                0,
                0,
                0,
            )
        }
    }

    companion object {
        /**
         * True hides the view (video on hides the initials, level 0 the indicator).
         */
        private fun View.setViewShown(shown: Boolean) { isInvisible = shown }

        @JvmStatic
        fun onSpeakerClick(adapter: ActiveSpeakerAdapter) {
            adapter.viewModel.pendingState.call()
        }

        private fun onStateBound() {
        }

        private fun onStateUpdated() {
        }
    }
}
