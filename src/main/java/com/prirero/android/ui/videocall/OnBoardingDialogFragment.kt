/*
 * Shows a pre-call screen where the user picks camera and microphone state before joining a video
 * call. onCreate reads the session and conversation ids from saved state or arguments, and
 * onViewCreated binds the views and registers a multi-permission launcher. The launcher's result
 * enables or disables the two toggle buttons and starts a front-camera CameraX preview when the
 * full video set is granted. onStart sizes the dialog and launches the permission request. Join
 * hands the ids to videoCallCoordinator and navigates with the buttons' selected states.
 * onDestroyView releases everything, so the `!!` getters only work between onViewCreated and
 * onDestroyView.
 */
package com.prirero.android.ui.videocall

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.google.common.util.concurrent.ListenableFuture
import com.prirero.android.databinding.DialogVideoCallOnboardingBinding
import o.JsonToken
import o.DeviceInfo
import o.VideoCallCoordinator
import o.EventRepository
import o.arePermissionsGranted

/**
 * A Fragment used as an onboarding screen for the Video Calling feature.
 * It displays the user's name from [VideoCallRepository] as placeholder for device camera feed and leads to actual video call upon being clicked by the user.
 * Contains also other user preferences, such as enabling/disabling video, mute/unmute audio
 */
class OnBoardingDialogFragment(
    private val repository: EventRepository = JsonToken.RatingCompat(),
    private val videoCallCoordinator: VideoCallCoordinator = JsonToken.PlaybackStateCompat()
) : DialogFragment(R.layout.dialog_video_call_onboarding) {

    /**
     * Backing field for the view binding; the binding getter throws once onDestroyView has set
     * this to null.
     */
    private var _binding: DialogVideoCallOnboardingBinding? = null
    private val binding get() = _binding!!
    private var sessionId: String? = null
    /**
     * Assigned in onCreate, which throws if neither saved state nor arguments carry a conversation
     * id.
     */
    private lateinit var conversationId: String

    private var _cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private val cameraProviderFuture get() = _cameraProviderFuture!!

    private var _permissionsRequest: ActivityResultLauncher<Array<String>>? = null
    private val permissionsRequest get() = _permissionsRequest!!

    /**
     * Requested on every onStart; also the first set the result callback tests, so a full grant
     * takes priority over the audio-only branch.
     */
    private val permsVideo: Array<String> = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Fallback test used only when the full video set is not granted: microphone without camera.
     */
    private val permsAudioOnly: Array<String> = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.RECORD_AUDIO
    )

    companion object {
        // Passes an empty conversation id so the key is always present and the `!!` in onCreate
        // does not throw.
        fun dialogArgs(sessionId: String?): Bundle = dialogArgs(sessionId, "")

        // These keys must match the ones read in onCreate and written in onSaveInstanceState.
        @JvmStatic
        fun dialogArgs(
            sessionId: String?,
            conversationId: String
        ): Bundle = bundleOf(
            "VideoCallActivity.SESSION_ID_KEY" to sessionId,
            "VideoCallActivity.CONVERSATION_ID_KEY" to conversationId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a recreated fragment keeps the ids it had; sessionId
        // may stay null.
        sessionId =
            savedInstanceState?.getString("VideoCallActivity.SESSION_ID_KEY")
                ?: arguments?.getString("VideoCallActivity.SESSION_ID_KEY")
        conversationId =
            savedInstanceState?.getString("VideoCallActivity.CONVERSATION_ID_KEY")
                ?: arguments!!.getString("VideoCallActivity.CONVERSATION_ID_KEY")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogVideoCallOnboardingBinding.bind(view)
        val binding = _binding!!

        // The callback does not read the result map; it re-checks with arePermissionsGranted, and
        // the first matching branch wins.
        _permissionsRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            when {
                arePermissionsGranted(*permsVideo) -> {
                    // asked again on every start: a button already enabled keeps the user's choice
                    if (!binding.fabDisableCamera.isEnabled) {
                        // A selected camera button means video on, which join forwards as
                        // START_WITH_VIDEO, so the placeholder is hidden.
                        binding.noVideoPlaceholder.visibility = View.GONE
                        binding.fabDisableCamera.isSelected = true
                    }
                    if (!binding.fabMute.isEnabled) {
                        binding.fabMute.isSelected = true
                    }
                    binding.fabDisableCamera.isEnabled = true
                    binding.fabMute.isEnabled = true
                    setupCamera()
                }
                // Microphone allowed but camera not: video is forced off and its button disabled,
                // while the mute button keeps the same rule as above.
                arePermissionsGranted(*permsAudioOnly) -> {
                    binding.noVideoPlaceholder.visibility = View.VISIBLE
                    if (!binding.fabMute.isEnabled) {
                        binding.fabMute.isSelected = true
                    }
                    binding.fabMute.isEnabled = true
                    binding.fabDisableCamera.isEnabled = false
                    binding.fabDisableCamera.isSelected = false
                }
                else -> {
                    binding.noVideoPlaceholder.visibility = View.VISIBLE
                    binding.fabDisableCamera.isEnabled = false
                    binding.fabDisableCamera.isSelected = false
                    binding.fabMute.isEnabled = false
                    binding.fabMute.isSelected = false
                }
            }
        }

        val translations = JsonToken.MediaDescriptionCompat()
        binding.title.text = translations.translate("video_calls.onboard.title")
        binding.subtitle.text = translations.translate("video_calls.onboard.intro")
        binding.join.text = translations.translate("video_calls.actions.join")

        // Finishes the whole host activity, not only this dialog.
        binding.close.setOnClickListener { activity?.finishAfterTransition() }
        // The callback receives a Bundle; it adds both selections and uses that Bundle as the
        // navigation arguments.
        binding.join.setOnClickListener {
            videoCallCoordinator.joinCall(
                sessionId,
                conversationId
            ) {
                it.putBoolean(
                    "VideoCallFragment.START_WITH_VIDEO",
                    binding.fabDisableCamera.isSelected
                )
                it.putBoolean("VideoCallFragment.START_WITH_AUDIO", binding.fabMute.isSelected)
                findNavController().navigate(R.id.to_fragment_video_call, it)
            }
        }
        // The selected state is sent as START_WITH_AUDIO, so selected means the microphone is on.
        binding.fabMute.setOnClickListener {
            toggleButton(it)
        }
        binding.fabDisableCamera.setOnClickListener {
            // Visibility is computed from the state before toggling: an unselected camera button
            // (video off) becomes selected and the placeholder is hidden.
            binding.noVideoPlaceholder.visibility =
                if (!it.isSelected) View.GONE else View.VISIBLE
            toggleButton(it)
        }

        // Without an active event the placeholder keeps the text from the layout.
        if (repository.hasActiveEvent) {
            val activeEvent = repository.activeEvent
            val user = "${activeEvent.userFirstName} ${activeEvent.userLastName}"
            binding.noVideoPlaceholder.text = VideoCallCoordinator.formatName(user)
        }
    }

    override fun onStart() {
        // view is now visible on screen, setup dimensions of the dialog
        super.onStart()
        val dialog = dialog

        // on tablets the dialog keeps its own size
        if (dialog != null && !DeviceInfo.get().isTablet()) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The result arrives in the callback registered in onViewCreated, which then sets both
        // buttons.
        permissionsRequest.launch(permsVideo)
    }

    private fun setupCamera() {
        // setup CameraX and render preview to previewView
        _cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor, so bindPreview touches views on the main thread.
        cameraProviderFuture.addListener(Runnable {
            // the dialog may be gone before the camera is ready
            if (_binding == null) return@Runnable
            // The listener only runs once the future has completed, so get() returns without
            // waiting.
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Binds a preview use case for the front lens to the cameraPreview view's surface.
     */
    fun bindPreview(
        cameraProvider: ProcessCameraProvider
    ) {
        val preview: Preview = Preview.Builder()
            .build()

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)

        // The preview is tied to the fragment's own lifecycle, so CameraX stops it when that
        // lifecycle ends.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    private fun toggleButton(view: View) {
        view.isSelected = !view.isSelected
    }

    /**
     * Writes the ids under the same keys onCreate checks first.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("VideoCallActivity.SESSION_ID_KEY", sessionId)
        outState.putString("VideoCallActivity.CONVERSATION_ID_KEY", conversationId)
    }

    /**
     * Listeners are cleared while the binding is still set, because the getter throws once
     * _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            close.setOnClickListener(null)
            join.setOnClickListener(null)
            fabDisableCamera.setOnClickListener(null)
            fabMute.setOnClickListener(null)
        }
        _binding = null

        // Nulled together with _binding; a late camera listener returns on the null binding before
        // it reads this getter.
        _cameraProviderFuture = null

        // unregister must run before the field is nulled, because the getter throws afterwards.
        permissionsRequest.unregister()
        _permissionsRequest = null
    }
}
