/*
 * Shows a blocking notice that the video room is full, with a single translated button that asks
 * the host activity to end the call. onViewCreated fills the texts and wires the button, onStart
 * sizes the window, and onDestroyView clears the listener and the binding.
 */
package com.prirero.android.ui.videocall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bosch.boschevent.R
import com.prirero.android.databinding.DialogVideoCallFullBinding
import o.JsonToken
import o._parseFloatThatStartsWithPeriod

/**
 * Displays the information that the video room is full when user tries to join it.
 */
class VideoCallFullDialogFragment : DialogFragment(R.layout.dialog_video_call_full) {

    private var _binding: DialogVideoCallFullBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss it; only the button path leaves.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogVideoCallFullBinding.bind(view)
        val translations = JsonToken.MediaDescriptionCompat()
        binding.title.text = translations.translate("video_calls.onboard.error_joining_title")
        binding.subtitle.text = translations.translate("video_calls.errors.room_full")
        binding.leave.text = translations.translate("general.ok")
        binding.leave.setOnClickListener {
            (activity as? _parseFloatThatStartsWithPeriod)?.endVideoCall()
        }
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, the sizing is skipped.
        val dialog = dialog ?: return
        // Three quarters of the screen width, truncated by toInt: a 1080 px wide screen gives 810
        // px.
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.75).toInt()

        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before _binding is nulled, because the getter throws afterwards.
        binding.leave.setOnClickListener(null)
        _binding = null
    }
}
