/*
 * Runs the screen of a video call. It reads the call credentials and the audio and video choices
 * from saved state or from arguments, then binds the view. It then reuses or connects a session
 * through the view model's coordinator and fills a sideways two-row grid from the view model's
 * session list. The grid is a ConcatAdapter of an active-speaker adapter followed by a participant
 * page adapter; on each sessions update the page adapter gets its list first, and the active
 * speaker is refreshed in that list's commit callback. Tapping the screen toggles the call
 * controls with a transition. Entering picture-in-picture hides the controls, detaches the grid
 * adapter and starts a three-second loop that redraws a single small tile; leaving
 * picture-in-picture cancels the loop and rebinds the grid after a short delay.
 */
package com.prirero.android.ui.videocall

import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bosch.boschevent.R
import com.opentok.android.Session
import com.prirero.android.databinding.FragmentVideoCallBinding
import com.prirero.android.fragments.CoreFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.ActiveSpeakerAdapter
import o.JsonToken
import o.PageIndicatorDecoration
import o.ParticipantsAdapter
import o.SessionViewModel
import o.UTF8JsonGenerator
import o.VideoCallItem
import o.VideoCallManager
import o._parseFloatThatStartsWithPeriod
import o._reportUnexpectedChar
import o.writeRaw

/**
 * The coordinator passed in, by default the manager of a new JsonToken.PlaybackStateCompat, drives
 * the publisher toggles, the status listeners and the embedded link, while the session connection
 * goes through viewModel.videoCallCoordinator instead.
 */
class VideoCallFragment(
    private val videoCallCoordinator: VideoCallManager = JsonToken.PlaybackStateCompat().manager
) : CoreFragment(R.layout.fragment_video_call) {

    companion object {
        const val TOKEN_KEY = "VideoCallFragment.TOKEN_KEY"
        const val API_KEY = "VideoCallFragment.API_KEY"

        /**
         * Boolean value that defines if we should start the video call with audio
         */
        const val START_WITH_AUDIO = "VideoCallFragment.START_WITH_AUDIO"

        /**
         * Boolean value that defines if we should start the video call with video
         */
        const val START_WITH_VIDEO = "VideoCallFragment.START_WITH_VIDEO"

        /**
         * These four keys are only written by onSaveInstanceState and read back by onCreate, so
         * changing their string values only affects state restored across recreation.
         */
        private const val AUDIO_SELECTED = "VideoCallFragment.AUDIO_SELECTED"
        private const val VIDEO_SELECTED = "VideoCallFragment.VIDEO_SELECTED"
        private const val ACTIVE_SPEAKER_ON_SCREEN = "VideoCallFragment.ACTIVE_SPEAKER_ON_SCREEN"
        private const val VIDEO_PAGE_ON_SCREEN = "VideoCallFragment.VIDEO_PAX_ON_SCREEN"

        /**
         * Only the three strings are put in the bundle, so a call started from these arguments
         * begins with audio and video on, because onCreate defaults both flags to true. The
         * session id goes under the same literal key that onCreate and onSaveInstanceState use.
         */
        @JvmStatic
        fun videoCallArgs(
            token: String,
            apiKey: String,
            sessionId: String
        ) = bundleOf(
            TOKEN_KEY to token,
            API_KEY to apiKey,
            "VideoCallActivity.SESSION_ID_KEY" to sessionId
        )
    }

    /**
     * Set once in onCreate, this flag keeps the picture-in-picture button hidden in setupViews,
     * toggleControls and hideOrShowUI on devices without the feature.
     */
    private var supportPictureInPicture = false

    /**
     * These three values are assigned in onCreate, and the viewModels factory reads them when
     * viewModel is first accessed, so viewModel must not be touched before onCreate has run.
     */
    private lateinit var token: String
    private lateinit var apiKey: String
    private lateinit var sessionId: String

    private lateinit var adapter: ConcatAdapter
    private lateinit var activeSpeakerAdapter: ActiveSpeakerAdapter
    private lateinit var videoPageAdapter: ParticipantsAdapter

    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentVideoCallBinding? = null
    /**
     * Holds the running picture-in-picture refresh loop started by updatePipView.
     */
    private var job: Job? = null
    /**
     * Holds a pending delayed adapter rebind; each new rebind cancels the previous one, so only
     * the latest takes effect.
     */
    private var recyclerViewJob: Job? = null
    /**
     * True until the first multi-participant list is committed with the embedded URL disabled,
     * which scrolls the grid one page; onDestroyView sets it back so a recreated view scrolls
     * again.
     */
    private val forceScroll = java.util.concurrent.atomic.AtomicBoolean(true)
    private val viewModel: SessionViewModel by viewModels { SessionViewModel.Factory(token, apiKey, sessionId) }
    private val snapHelper = UTF8JsonGenerator()
    private val dotsDecorator = PageIndicatorDecoration()

    private var audioSelected = true
    private var videoSelected = true
    private var videoPageListOnScreen = false
    private var activeSpeakerOnScreen = true
    private var orientation = java.util.concurrent.atomic.AtomicInteger(0)

    /**
     * Label shown on the picture-in-picture tile for a session that has no subscriber.
     */
    private val you: String = getTrHelper().translate("conversation_nav.details.you")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasToolbar = false

        supportPictureInPicture = activity
            ?.packageManager
            ?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) ?: false

        // For these strings, a null from the saved bundle falls through to the arguments and then
        // to an empty string.
        token = savedInstanceState?.getString(TOKEN_KEY)
            ?: arguments?.getString(TOKEN_KEY) ?: ""

        apiKey = savedInstanceState?.getString(API_KEY)
            ?: arguments?.getString(API_KEY) ?: ""

        sessionId = savedInstanceState?.getString("VideoCallActivity.SESSION_ID_KEY")
            ?: arguments?.getString("VideoCallActivity.SESSION_ID_KEY") ?: ""

        // Bundle.getBoolean returns false for a missing key, so a non-null saved bundle always
        // decides these flags. The argument value and the true default apply only on first
        // creation; onSaveInstanceState writes every key, so a restore reads the saved values.
        audioSelected = savedInstanceState?.getBoolean(AUDIO_SELECTED)
            ?: arguments?.getBoolean(START_WITH_AUDIO, true) ?: true

        videoSelected = savedInstanceState?.getBoolean(VIDEO_SELECTED)
            ?: arguments?.getBoolean(START_WITH_VIDEO, true) ?: true

        activeSpeakerOnScreen = savedInstanceState?.getBoolean(ACTIVE_SPEAKER_ON_SCREEN) ?: true
        videoPageListOnScreen = savedInstanceState?.getBoolean(VIDEO_PAGE_ON_SCREEN) ?: false

        orientation.set(activity?.requestedOrientation ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must exist before setupViews and subscribe, because both read views through
        // it.
        _binding = FragmentVideoCallBinding.bind(view)

        setupViews()
        subscribe()

        // reuse the coordinator's session when it belongs to the same session id, otherwise connect a new one
        val coordinator = viewModel.videoCallCoordinator
        val currentSession = coordinator.session
        val session = if (currentSession != null && currentSession.sessionId == viewModel.sessionId) {
            currentSession
        } else {
            if (currentSession != null) {
                // The old session is ended before a new one replaces it on the coordinator.
                coordinator.endSession()
            }
            Session.Builder(
                writeRaw.RemoteActionCompatParcelizer.read(),
                viewModel.apiKey,
                viewModel.sessionId
            ).build().also {
                // The listener is set before connect so that callbacks triggered by connecting
                // reach the coordinator's listener.
                it.setSessionListener(coordinator.sessionListener)
                it.connect(viewModel.token)
                coordinator.session = it
            }
        }
        // Publishing the chosen session through sessionHolder hands it to the view model whether
        // it was reused or newly built.
        viewModel.sessionHolder.value = session

        // Tied to viewLifecycleOwner, this callback is removed with the view; until then a back
        // press opens the hang-up dialog instead of leaving.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = showHandUpDialog()
            }
        )
    }

    /**
     * Runs on every onViewCreated. The three adapters are created only once per fragment instance
     * and reused for each new view, so their lists survive view recreation; only their flags are
     * reapplied.
     */
    fun setupViews() {
        binding.videoCallRecyclerView.run {
            val layoutParams = binding.videoCallRecyclerView.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                // 0 constrains to the parent, -1 leaves the constraint unset
                if (_reportUnexpectedChar.AudioAttributesImplApi26Parcelizer()) {
                    // Padding is in pixels from density: at density 2.0 this is 48 px, and in the
                    // other branch 72 × 2.0 = 144 px, with the grid ending above the bottom button
                    // barrier.
                    setPadding(paddingLeft, (Resources.getSystem().displayMetrics.density * 24f).toInt(), paddingRight, paddingBottom)
                    layoutParams.bottomToBottom = 0
                    layoutParams.bottomToTop = -1
                } else {
                    setPadding(paddingLeft, (Resources.getSystem().displayMetrics.density * 72f).toInt(), paddingRight, paddingBottom)
                    layoutParams.bottomToBottom = -1
                    layoutParams.bottomToTop = binding.bottomButtonsBarrier.id
                }
            }
        }

        // Both the root and the grid toggle the controls, so a tap anywhere on the call area shows
        // or hides them.
        binding.root.setOnClickListener {
            toggleControls()
        }

        binding.videoCallRecyclerView.setOnClickListener {
            toggleControls()
        }

        binding.fabPip.isVisible = supportPictureInPicture
        binding.fabPip.setOnClickListener { enterPictureInPicture() }

        binding.fabDisableCamera.isSelected = videoSelected
        // The new camera state is the inverse of the publisher's current publishVideo rather than
        // of the cached flag, so the button follows the real stream. With no publisher yet, the
        // tap does nothing.
        binding.fabDisableCamera.setOnClickListener { view ->
            val publisher = videoCallCoordinator.publisher.value
            publisher?.let {
                videoSelected = !it.publishVideo
                it.publishVideo = videoSelected
                view.isSelected = videoSelected

                // Every registered status listener is told the new video state after the publisher
                // and button are updated.
                videoCallCoordinator.listeners.forEach { videoStatusReceiver ->
                    videoStatusReceiver.onVideoChanged(videoSelected)
                }
            }
        }

        binding.fabSwitchCamera.setOnClickListener {
            val publisher = videoCallCoordinator.publisher.value
            publisher?.cycleCamera()
        }

        binding.fabMute.isSelected = audioSelected
        // This mirrors the camera toggle for audio: it inverts publishAudio, caches the result,
        // updates the button and notifies each listener, and does nothing without a publisher.
        binding.fabMute.setOnClickListener { view ->
            val publisher = videoCallCoordinator.publisher.value
            publisher?.let {
                audioSelected = !it.publishAudio
                it.publishAudio = audioSelected
                view.isSelected = audioSelected

                videoCallCoordinator.listeners.forEach { videoStatusReceiver ->
                    videoStatusReceiver.onAudioChanged(audioSelected)
                }
            }
        }

        binding.fabHangUp.setOnClickListener { showHandUpDialog() }
        binding.fabPaxList.setOnClickListener { showPaxList() }

        // With HORIZONTAL orientation the span count of 2 means two rows, and the grid scrolls
        // sideways in pages.
        binding.videoCallRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)

        if (!this::activeSpeakerAdapter.isInitialized) {
            activeSpeakerAdapter = ActiveSpeakerAdapter(viewModel)
        }
        // The restored on-screen flags are pushed into the adapters here, and onSaveInstanceState
        // reads them back from the same fields.
        activeSpeakerAdapter.atStart.set(activeSpeakerOnScreen)

        if (!this::videoPageAdapter.isInitialized) {
            videoPageAdapter = ParticipantsAdapter(viewModel)
        }
        videoPageAdapter.isBinding.set(videoPageListOnScreen)

        if (!this::adapter.isInitialized) {
            // Isolated view types keep the two adapters' view types from colliding, and shared
            // stable ids require item ids to be unique across both adapters.
            adapter = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build().let {
                    ConcatAdapter(it, activeSpeakerAdapter, videoPageAdapter)
                }
        }

        binding.videoCallRecyclerView.adapter = adapter

        // The snap helper and the page-dot decoration are attached for each new view and removed
        // in onDestroyView, so they are never added twice to the same grid.
        snapHelper.attachToRecyclerView(binding.videoCallRecyclerView)
        binding.videoCallRecyclerView.addItemDecoration(dotsDecorator)

        binding.openEmbed.text = getTrHelper().translate("video_calls.embedded.button")
        binding.openEmbed.isVisible = videoCallCoordinator.embeddedUrlEnabled
        // A click listener is set only for a non-null, non-empty URL. The click opens the URL in a
        // new task with fade animations and then requests picture-in-picture.
        if (videoCallCoordinator.embeddedUrlEnabled) {
            videoCallCoordinator.embeddedUrl?.also { url ->
                if (url.isNotEmpty()) {
                    binding.openEmbed.setOnClickListener {
                        val context = requireContext()
                        val uri = Uri.parse(url)

                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        val options = ActivityOptions.makeCustomAnimation(
                            context,
                            R.anim.fade_in,
                            R.anim.fade_out
                        )

                        context.startActivity(intent, options.toBundle())
                        enterPictureInPicture()
                    }
                }
            }
        }

        // The picture-in-picture tile fills the full constraint height and uses a 10sp,
        // end-ellipsized name to fit the small window.
        binding.containerPip.run {
            val layoutParams = videoContainer.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.matchConstraintPercentHeight = 1f
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            name.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun subscribe() {
        // Each emission reapplies the cached audio and video choices to the current publisher, so
        // a publisher that appears later adopts them.
        viewModel.sessions.observe(viewLifecycleOwner) { sessions ->
            val publisher = videoCallCoordinator.publisher.value

            publisher?.publishVideo = videoSelected
            publisher?.publishAudio = audioSelected

            // Counts sessions that have a subscriber and are not screen shares. For example, two
            // such sessions give a count of 2.
            val count = sessions.count { it.hasSubscriber && !it.isScreenShare() }

            if (videoCallCoordinator.embeddedUrlEnabled) {
                // With the embedded URL enabled, pages are shown as soon as one counted session
                // exists; otherwise they need at least two. For example, a count of 1 with
                // embedding off empties the page list and leaves only the active speaker.
                if (count == 0) {
                    videoPageAdapter.submitList(emptyList()) {
                        activeSpeakerAdapter.updateParticipants(sessions)
                    }
                } else {
                    videoPageAdapter.submitList(sessions) {
                        activeSpeakerAdapter.updateParticipants(sessions)
                    }
                }
            } else {
                if (count <= 1) {
                    videoPageAdapter.submitList(emptyList()) {
                        activeSpeakerAdapter.updateParticipants(sessions)
                    }
                } else {
                    videoPageAdapter.submitList(sessions) {
                        activeSpeakerAdapter.updateParticipants(sessions)

                        // getAndSet makes this scroll happen only once per view. Scrolling by the
                        // grid's width moves it one page forward to the participant pages.
                        if (forceScroll.getAndSet(false)) {
                            binding.videoCallRecyclerView.smoothScrollBy(binding.videoCallRecyclerView.width, 0)
                        }
                    }
                }
            }
        }

        // Any change of pendingState flips the controls' visibility.
        viewModel.pendingState.observe(viewLifecycleOwner) {
            toggleControls()
        }
    }

    private fun toggleControls() {
        // Controls are not toggled while picture-in-picture is active, since hideOrShowUI owns
        // their visibility there.
        if (activity?.isInPictureInPictureMode == true) return

        // The hang-up button's current visibility stands for all the controls, and each control is
        // set to the opposite state.
        val willBeVisible = binding.fabHangUp.isVisible

        val openPublicUrlSet = Fade()
            .addTarget(binding.openEmbed)

        val controlsSet = Slide(Gravity.TOP)
            .addTarget(binding.fabPaxList)
            .addTarget(binding.fabSwitchCamera)
            .addTarget(binding.fabPip)

        val bottomControlsSet = Slide(Gravity.BOTTOM)
            .addTarget(binding.fabHangUp)
            .addTarget(binding.fabMute)
            .addTarget(binding.fabDisableCamera)

        val controlsTransitionSet = TransitionSet().apply {
            addTransition(controlsSet)
            addTransition(bottomControlsSet)
            addTransition(openPublicUrlSet)

            duration = 250L
            // 0 plays the transitions together
            ordering = 0
        }

        // The delayed transition must begin before the visibility changes below, so that those
        // changes are animated.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, controlsTransitionSet)

        binding.fabHangUp.isVisible = !willBeVisible
        binding.fabMute.isVisible = !willBeVisible
        // These controls use INVISIBLE rather than GONE when hidden, so they keep their layout
        // space; the PiP button also stays hidden without device support.
        binding.fabDisableCamera.isInvisible = willBeVisible

        binding.fabPaxList.isInvisible = willBeVisible
        binding.fabSwitchCamera.isInvisible = willBeVisible
        binding.fabPip.isInvisible = willBeVisible || !supportPictureInPicture
    }

    private fun showHandUpDialog() {
        NavHostFragment.findNavController(this).navigate(R.id.to_dialog_hang_up)
    }

    private fun showPaxList() {
        NavHostFragment.findNavController(this).navigate(R.id.to_dialog_pax_list)
    }

    /**
     * Requests picture-in-picture only when the host activity is a
     * _parseFloatThatStartsWithPeriod; otherwise nothing happens.
     */
    private fun enterPictureInPicture() {
        (activity as? _parseFloatThatStartsWithPeriod)?.enterPipMode()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        hideOrShowUI(isInPictureInPictureMode)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // rebind the adapter unless the fragment is shown in picture-in-picture mode
        if (!isInPictureInPicture) {
            lateBindAdapter()
        }
    }

    private fun hideOrShowUI(isInPictureInPictureMode: Boolean) {
        // The picture-in-picture tile is excluded from the transition, so it appears and
        // disappears at once while the controls animate.
        val controlsTransitionSet = AutoTransition()
            .removeTarget(binding.containerPip.root)

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, controlsTransitionSet)

        binding.fabHangUp.isVisible = !isInPictureInPictureMode
        binding.fabMute.isVisible = !isInPictureInPictureMode
        binding.fabDisableCamera.isVisible = !isInPictureInPictureMode
        binding.fabPaxList.isVisible = !isInPictureInPictureMode
        binding.fabSwitchCamera.isVisible = !isInPictureInPictureMode
        binding.fabPip.isVisible = !isInPictureInPictureMode && supportPictureInPicture
        binding.openEmbed.isVisible = !isInPictureInPictureMode && videoCallCoordinator.embeddedUrlEnabled

        binding.containerPip.root.isVisible = isInPictureInPictureMode

        if (isInPictureInPictureMode) {
            // Detaching the grid adapter while in picture-in-picture leaves only the small tile,
            // which updatePipView keeps refreshing.
            binding.videoCallRecyclerView.adapter = null
            updatePipView()
        } else {
            job?.cancel()
            // On return from picture-in-picture the refresh loop stops, the active-speaker flag is
            // set back to true and the grid is rebound after the delay.
            activeSpeakerAdapter.atStart.set(true)

            lateBindAdapter()
        }
    }

    /**
     * Binds the adapter to the recycler view 300 milliseconds later.
     */
    private fun lateBindAdapter() {
        recyclerViewJob?.cancel()
        // The launch runs in the view's lifecycle scope, so a pending rebind is cancelled if the
        // view is destroyed first.
        recyclerViewJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(300)

            binding.videoCallRecyclerView.adapter = adapter
        }
    }

    private fun updatePipView() {
        // Cancelling first keeps at most one refresh loop running.
        job?.cancel()

        job = viewLifecycleOwner.lifecycleScope.launch {
            // A missing session list counts as empty; then nothing is bound, but the loop keeps
            // running.
            val sessions = viewModel.sessions.value ?: emptyList()
            // pick the session shown in the picture-in-picture view, falling back to the first one
            val session = sessions.firstOrNull { it.isScreenShare() }
                ?: sessions.firstOrNull { !it.isScreenShare() && it.coordinator.orderedSubscribers.contains(it.subscriber) }
                ?: sessions.firstOrNull { it.hasSubscriber }
                ?: sessions.firstOrNull()

            session?.let { bindPipView(it) }

            delay(3000)
            // The recursive call cancels this finishing coroutine and launches a fresh one, so the
            // tile is redrawn every 3000 ms until job is cancelled or the view's lifecycle ends.
            updatePipView()
        }
    }

    private fun bindPipView(session: VideoCallItem) {
        with(binding.containerPip) {
            // The session's video is attached without overlay into the tile's container before the
            // labels are set.
            VideoCallItem.attachWithoutOverlay(session, videoContainer)

            name.text = if (session.hasSubscriber) session.userName else you
            shortName.text = session.parsedName

            videoStreamChanged(shortName, session.hasVideo())
            audioStreamChanged(name, session.hasAudio())
        }
    }

    private fun videoStreamChanged(shortName: View, videoResolved: Boolean) {
        // The short-name placeholder shows only when the session has no video.
        shortName.isInvisible = videoResolved
    }

    private fun audioStreamChanged(name: TextView, audioResolved: Boolean) {
        // The mic-off icon is placed at the start of the name when there is no audio; a resource
        // id of 0 clears it.
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (audioResolved) 0 else R.drawable.ic_mic_off_mini,
            0, 0, 0
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resetting the flag lets the next view scroll once to the participant pages again.
        forceScroll.set(true)

        snapHelper.attachToRecyclerView(null)

        with (binding) {
            videoCallRecyclerView.removeItemDecoration(dotsDecorator)

            // The adapters outlive the view, so clearing the adapter releases the old grid before
            // the binding is dropped.
            videoCallRecyclerView.adapter = null

            root.setOnClickListener(null)

            fabDisableCamera.setOnClickListener(null)
            fabSwitchCamera.setOnClickListener(null)

            fabMute.setOnClickListener(null)
            fabHangUp.setOnClickListener(null)
            fabPaxList.setOnClickListener(null)

            fabPip.setOnClickListener(null)

            openEmbed.setOnClickListener(null)
        }


        // The binding is cleared last because the cleanup above still reads views through it.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(TOKEN_KEY, token)
        outState.putString(API_KEY, apiKey)
        outState.putString("VideoCallActivity.SESSION_ID_KEY", sessionId)
        outState.putBoolean(AUDIO_SELECTED, audioSelected)
        outState.putBoolean(VIDEO_SELECTED, videoSelected)
        // The on-screen flags are read from the adapters, so the saved values match whatever the
        // adapters last held.
        outState.putBoolean(ACTIVE_SPEAKER_ON_SCREEN, activeSpeakerAdapter.atStart.get())
        outState.putBoolean(VIDEO_PAGE_ON_SCREEN, videoPageAdapter.isBinding.get())
    }
}
