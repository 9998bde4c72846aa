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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.bosch.boschevent.R
import com.opentok.android.Session
import com.prirero.android.databinding.FragmentVideoCallBinding
import com.prirero.android.fragments.CoreFragment
import kotlinx.coroutines.delay
import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import o.`MediaBrowserCompat$CustomActionResultReceiver`
import o.ParcelableVolumeInfo
import o.`SuspendingPointerInputFilterKt$pointerInput$$inlined$debugInspectorInfo$3`
import o.UTF8JsonGenerator
import o._handleUnexpectedValue
import o._nextToken2
import o._parseFloatThatStartsWithPeriod
import o._parseName
import o._reportInvalidChar
import o._reportInvalidInitial
import o._reportUnexpectedChar
import o._skipUtf8_3
import o._writeBytes
import o.dump
import o.ensureAnimationInfo
import o.extractScalarFromObject
import o.prepareCallInternal
import o.registerOnPreAttachListener
import o.requireDialog
import o.setShowsDialog
import o.writeRaw

class VideoCallFragment(
    private val videoCallCoordinator: _parseName = JsonToken.PlaybackStateCompat()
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

        private const val AUDIO_SELECTED = "VideoCallFragment.AUDIO_SELECTED"
        private const val VIDEO_SELECTED = "VideoCallFragment.VIDEO_SELECTED"
        private const val ACTIVE_SPEAKER_ON_SCREEN = "VideoCallFragment.ACTIVE_SPEAKER_ON_SCREEN"
        private const val VIDEO_PAGE_ON_SCREEN = "VideoCallFragment.VIDEO_PAX_ON_SCREEN"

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

    private var supportPictureInPicture = false

    private lateinit var token: String
    private lateinit var apiKey: String
    private lateinit var sessionId: String

    private lateinit var adapter: ConcatAdapter
    private lateinit var activeSpeakerAdapter: _reportInvalidInitial
    private lateinit var videoPageAdapter: _writeBytes

    private val binding get() = _binding!!
    private var _binding: FragmentVideoCallBinding? = null
    private var job: extractScalarFromObject? = null
    private var recyclerViewJob: extractScalarFromObject? = null
    private val forceScroll = java.util.concurrent.atomic.AtomicBoolean(true)
    private val viewModel: _skipUtf8_3 by viewModels { _skipUtf8_3.write(token, apiKey, sessionId) }
    private val snapHelper = UTF8JsonGenerator()
    private val dotsDecorator = _handleUnexpectedValue()

    private var audioSelected = true
    private var videoSelected = true
    private var videoPageListOnScreen = false
    private var activeSpeakerOnScreen = true
    private var orientation = java.util.concurrent.atomic.AtomicInteger(0)

    private val you: String = getTrHelper().IconCompatParcelizer("conversation_nav.details.you")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasToolbar = false

        supportPictureInPicture = activity
            ?.packageManager
            ?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) ?: false

        token = savedInstanceState?.getString(TOKEN_KEY)
            ?: arguments?.getString(TOKEN_KEY) ?: ""

        apiKey = savedInstanceState?.getString(API_KEY)
            ?: arguments?.getString(API_KEY) ?: ""

        sessionId = savedInstanceState?.getString("VideoCallActivity.SESSION_ID_KEY")
            ?: arguments?.getString("VideoCallActivity.SESSION_ID_KEY") ?: ""

        audioSelected = savedInstanceState?.getBoolean(AUDIO_SELECTED)
            ?: arguments?.getBoolean(START_WITH_AUDIO) ?: true

        videoSelected = savedInstanceState?.getBoolean(VIDEO_SELECTED)
            ?: arguments?.getBoolean(START_WITH_VIDEO) ?: true

        activeSpeakerOnScreen = savedInstanceState?.getBoolean(ACTIVE_SPEAKER_ON_SCREEN) ?: true
        videoPageListOnScreen = savedInstanceState?.getBoolean(VIDEO_PAGE_ON_SCREEN) ?: false

        orientation.set(activity?.requestedOrientation ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentVideoCallBinding.bind(view)

        setupViews()
        subscribe()

        // reuse the coordinator's session when it belongs to the same session id, otherwise connect a new one
        val coordinator = viewModel.AudioAttributesImplBaseParcelizer
        val currentSession = coordinator.read_4
        val session = if (currentSession != null && currentSession.sessionId == viewModel.IconCompatParcelizer) {
            currentSession
        } else {
            if (currentSession != null) {
                coordinator.RemoteActionCompatParcelizer()
            }
            Session.Builder(
                writeRaw.RemoteActionCompatParcelizer.read(),
                viewModel.RemoteActionCompatParcelizer,
                viewModel.IconCompatParcelizer
            ).build().also {
                it.setSessionListener(coordinator.`MediaBrowserCompat$ItemReceiver`)
                it.connect(viewModel.read)
                coordinator.read_4 = it
            }
        }
        viewModel.write.RemoteActionCompatParcelizer(session)

        activity?.onBackPressedDispatcher?.RemoteActionCompatParcelizer(
            viewLifecycleOwner,
            object : `MediaBrowserCompat$CustomActionResultReceiver`(true) {
                override fun AudioAttributesCompatParcelizer() = showHandUpDialog()
            }
        )
    }

    fun setupViews() {
        binding.videoCallRecyclerView.run {
            val layoutParams = binding.videoCallRecyclerView.layoutParams as? `SuspendingPointerInputFilterKt$pointerInput$$inlined$debugInspectorInfo$3`.write
            if (layoutParams != null) {
                // 0 constrains to the parent, -1 leaves the constraint unset
                if (_reportUnexpectedChar.AudioAttributesImplApi26Parcelizer()) {
                    setPadding(paddingLeft, (Resources.getSystem().displayMetrics.density * 24f).toInt(), paddingRight, paddingBottom)
                    layoutParams.write_3 = 0
                    layoutParams.AudioAttributesImplApi26Parcelizer = -1
                } else {
                    setPadding(paddingLeft, (Resources.getSystem().displayMetrics.density * 72f).toInt(), paddingRight, paddingBottom)
                    layoutParams.write_3 = -1
                    layoutParams.AudioAttributesImplApi26Parcelizer = binding.bottomButtonsBarrier.id
                }
            }
        }

        binding.root.setOnClickListener {
            toggleControls()
        }

        binding.videoCallRecyclerView.setOnClickListener {
            toggleControls()
        }

        _nextToken2.write(binding.fabPip, supportPictureInPicture)
        binding.fabPip.setOnClickListener { enterPictureInPicture() }

        binding.fabDisableCamera.isSelected = videoSelected
        binding.fabDisableCamera.setOnClickListener { view ->
            val publisher = videoCallCoordinator.AudioAttributesImplBaseParcelizer_2.AudioAttributesCompatParcelizer()
            publisher?.let {
                videoSelected = !it.publishVideo
                it.publishVideo = videoSelected
                view.isSelected = videoSelected

                videoCallCoordinator.AudioAttributesImplApi21Parcelizer.forEach { videoStatusReceiver ->
                    videoStatusReceiver.AudioAttributesCompatParcelizer(videoSelected)
                }
            }
        }

        binding.fabSwitchCamera.setOnClickListener {
            val publisher = videoCallCoordinator.AudioAttributesImplBaseParcelizer_2.AudioAttributesCompatParcelizer()
            publisher?.cycleCamera()
        }

        binding.fabMute.isSelected = audioSelected
        binding.fabMute.setOnClickListener { view ->
            val publisher = videoCallCoordinator.AudioAttributesImplBaseParcelizer_2.AudioAttributesCompatParcelizer()
            publisher?.let {
                audioSelected = !it.publishAudio
                it.publishAudio = audioSelected
                view.isSelected = audioSelected

                videoCallCoordinator.AudioAttributesImplApi21Parcelizer.forEach { videoStatusReceiver ->
                    videoStatusReceiver.IconCompatParcelizer(audioSelected)
                }
            }
        }

        binding.fabHangUp.setOnClickListener { showHandUpDialog() }
        binding.fabPaxList.setOnClickListener { showPaxList() }

        binding.videoCallRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)

        if (!this::activeSpeakerAdapter.isInitialized) {
            activeSpeakerAdapter = _reportInvalidInitial(viewModel)
        }
        activeSpeakerAdapter.write.set(activeSpeakerOnScreen)

        if (!this::videoPageAdapter.isInitialized) {
            videoPageAdapter = _writeBytes(viewModel)
        }
        videoPageAdapter.read.set(videoPageListOnScreen)

        if (!this::adapter.isInitialized) {
            adapter = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build().let {
                    ConcatAdapter(it, activeSpeakerAdapter, videoPageAdapter)
                }
        }

        binding.videoCallRecyclerView.adapter = adapter

        snapHelper.IconCompatParcelizer(binding.videoCallRecyclerView)
        binding.videoCallRecyclerView.addItemDecoration(dotsDecorator)

        binding.openEmbed.text = getTrHelper().IconCompatParcelizer("video_calls.embedded.button")
        _nextToken2.write(binding.openEmbed, videoCallCoordinator.IconCompatParcelizer_3)
        if (videoCallCoordinator.IconCompatParcelizer_3) {
            videoCallCoordinator.AudioAttributesCompatParcelizer?.also { url ->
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

        binding.containerPip.run {
            val layoutParams = videoContainer.layoutParams as? `SuspendingPointerInputFilterKt$pointerInput$$inlined$debugInspectorInfo$3`.write
            layoutParams?.onRequestPermissionsResult = 1f
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            name.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun subscribe() {
        viewModel.`MediaBrowserCompat$CustomActionResultReceiver`.RemoteActionCompatParcelizer(viewLifecycleOwner) { sessions ->
            val publisher = videoCallCoordinator.AudioAttributesImplBaseParcelizer_2.AudioAttributesCompatParcelizer()

            publisher?.publishVideo = videoSelected
            publisher?.publishAudio = audioSelected

            val count = sessions.count { it.AudioAttributesCompatParcelizer && !it.read() }

            if (videoCallCoordinator.IconCompatParcelizer_3) {
                if (count == 0) {
                    videoPageAdapter.IconCompatParcelizer.read(emptyList()) {
                        activeSpeakerAdapter.IconCompatParcelizer(sessions)
                    }
                } else {
                    videoPageAdapter.IconCompatParcelizer.read(sessions) {
                        activeSpeakerAdapter.IconCompatParcelizer(sessions)
                    }
                }
            } else {
                if (count <= 1) {
                    videoPageAdapter.IconCompatParcelizer.read(emptyList()) {
                        activeSpeakerAdapter.IconCompatParcelizer(sessions)
                    }
                } else {
                    videoPageAdapter.IconCompatParcelizer.read(sessions) {
                        activeSpeakerAdapter.IconCompatParcelizer(sessions)

                        if (forceScroll.getAndSet(false)) {
                            binding.videoCallRecyclerView.smoothScrollBy(binding.videoCallRecyclerView.width, 0)
                        }
                    }
                }
            }
        }

        viewModel.AudioAttributesCompatParcelizer.RemoteActionCompatParcelizer(viewLifecycleOwner) {
            toggleControls()
        }
    }

    private fun toggleControls() {
        if (activity?.isInPictureInPictureMode == true) return

        val willBeVisible = binding.fabHangUp.isVisible

        val openPublicUrlSet = requireDialog()
            .write(binding.openEmbed)

        val controlsSet = ensureAnimationInfo(Gravity.TOP)
            .write(binding.fabPaxList)
            .write(binding.fabSwitchCamera)
            .write(binding.fabPip)

        val bottomControlsSet = ensureAnimationInfo(Gravity.BOTTOM)
            .write(binding.fabHangUp)
            .write(binding.fabMute)
            .write(binding.fabDisableCamera)

        val controlsTransitionSet = registerOnPreAttachListener().apply {
            write(controlsSet)
            write(bottomControlsSet)
            write(openPublicUrlSet)

            RemoteActionCompatParcelizer(250L)
            // 0 plays the transitions together
            IconCompatParcelizer(0)
        }

        dump.RemoteActionCompatParcelizer(binding.root as ViewGroup, controlsTransitionSet as prepareCallInternal)

        _nextToken2.write(binding.fabHangUp, !willBeVisible)
        _nextToken2.write(binding.fabMute, !willBeVisible)
        _nextToken2.IconCompatParcelizer(binding.fabDisableCamera, !willBeVisible)

        _nextToken2.IconCompatParcelizer(binding.fabPaxList, !willBeVisible)
        _nextToken2.IconCompatParcelizer(binding.fabSwitchCamera, !willBeVisible)
        _nextToken2.IconCompatParcelizer(binding.fabPip, !willBeVisible && supportPictureInPicture)
    }

    private fun showHandUpDialog() {
        NavHostFragment.findNavController(this).IconCompatParcelizer(R.id.to_dialog_hang_up, null, null, null)
    }

    private fun showPaxList() {
        NavHostFragment.findNavController(this).IconCompatParcelizer(R.id.to_dialog_pax_list, null, null, null)
    }

    private fun enterPictureInPicture() {
        (activity as? _parseFloatThatStartsWithPeriod)?.IconCompatParcelizer()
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
        val controlsTransitionSet = setShowsDialog()
            .AudioAttributesImplApi21Parcelizer(binding.containerPip.root)

        dump.RemoteActionCompatParcelizer(binding.root as ViewGroup, controlsTransitionSet as prepareCallInternal)

        _nextToken2.write(binding.fabHangUp, !isInPictureInPictureMode)
        _nextToken2.write(binding.fabMute, !isInPictureInPictureMode)
        _nextToken2.write(binding.fabDisableCamera, !isInPictureInPictureMode)
        _nextToken2.write(binding.fabPaxList, !isInPictureInPictureMode)
        _nextToken2.write(binding.fabSwitchCamera, !isInPictureInPictureMode)
        _nextToken2.write(binding.fabPip, !isInPictureInPictureMode && supportPictureInPicture)
        _nextToken2.write(binding.openEmbed, !isInPictureInPictureMode && videoCallCoordinator.IconCompatParcelizer_3)

        _nextToken2.write(binding.containerPip.root, isInPictureInPictureMode)

        if (isInPictureInPictureMode) {
            binding.videoCallRecyclerView.adapter = null
            updatePipView()
        } else {
            job?.IconCompatParcelizer(null)
            activeSpeakerAdapter.write.set(true)

            lateBindAdapter()
        }
    }

    /**
     * Binds the adapter to the recycler view 300 milliseconds later.
     */
    private fun lateBindAdapter() {
        recyclerViewJob?.IconCompatParcelizer(null)
        recyclerViewJob = ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(viewLifecycleOwner)) {
            delay(300)

            binding.videoCallRecyclerView.adapter = adapter
        }
    }

    private fun updatePipView() {
        job?.IconCompatParcelizer(null)

        job = ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(viewLifecycleOwner)) {
            val sessions = viewModel.`MediaBrowserCompat$CustomActionResultReceiver`.AudioAttributesCompatParcelizer() ?: emptyList()
            // pick the session shown in the picture-in-picture view, falling back to the first one
            val session = sessions.firstOrNull { it.read() }
                ?: sessions.firstOrNull { !it.read() && it.write.write.contains(it.IconCompatParcelizer) }
                ?: sessions.firstOrNull { it.AudioAttributesCompatParcelizer }
                ?: sessions.firstOrNull()

            session?.let { bindPipView(it) }

            delay(3000)
            updatePipView()
        }
    }

    private fun bindPipView(session: _reportInvalidChar) {
        with(binding.containerPip) {
            _reportInvalidChar.read(session, videoContainer)

            name.text = if (session.AudioAttributesCompatParcelizer) session.`MediaBrowserCompat$ItemReceiver` else you
            shortName.text = session.read

            videoStreamChanged(shortName, session.AudioAttributesCompatParcelizer())
            audioStreamChanged(name, session.IconCompatParcelizer())
        }
    }

    private fun videoStreamChanged(shortName: View, videoResolved: Boolean) {
        _nextToken2.IconCompatParcelizer(shortName, !videoResolved)
    }

    private fun audioStreamChanged(name: TextView, audioResolved: Boolean) {
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (audioResolved) 0 else R.drawable.ic_mic_off_mini,
            0, 0, 0
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        forceScroll.set(true)

        snapHelper.IconCompatParcelizer(null)

        with (binding) {
            videoCallRecyclerView.removeItemDecoration(dotsDecorator)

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


        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(TOKEN_KEY, token)
        outState.putString(API_KEY, apiKey)
        outState.putString("VideoCallActivity.SESSION_ID_KEY", sessionId)
        outState.putBoolean(AUDIO_SELECTED, audioSelected)
        outState.putBoolean(VIDEO_SELECTED, videoSelected)
        outState.putBoolean(ACTIVE_SPEAKER_ON_SCREEN, activeSpeakerAdapter.write.get())
        outState.putBoolean(VIDEO_PAGE_ON_SCREEN, videoPageAdapter.read.get())
    }
}
