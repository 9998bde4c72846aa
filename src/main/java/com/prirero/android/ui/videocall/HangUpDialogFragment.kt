/*
 * Asks for confirmation before leaving a video call, with its texts looked up by translation keys.
 * Confirming ends the call, logs "video_call_dismissed" to Firebase Analytics and finishes the
 * task, but only when the host activity is a _parseFloatThatStartsWithPeriod. The stay button just
 * dismisses the dialog. Each start sizes the window to three quarters of the screen width.
 */
package com.prirero.android.ui.videocall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.prirero.android.R
import com.prirero.android.databinding.DialogVideoCallHangUpBinding
import o.JsonToken
import o._parseFloatThatStartsWithPeriod

class HangUpDialogFragment : DialogFragment(R.layout.dialog_video_call_hang_up) {

    private var _binding: DialogVideoCallHangUpBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogVideoCallHangUpBinding.bind(view)

        val translations = JsonToken.MediaDescriptionCompat()

        binding.title.text = translations.translate("video_calls.dismiss.title")
        binding.subtitle.text = translations.translate("video_calls.dismiss.message")
        binding.hangUp.text = translations.translate("video_calls.dismiss.confirm_action")
        binding.stay.text = translations.translate("video_calls.dismiss.cancel_action")

        binding.hangUp.setOnClickListener {
            // as? yields null for any other activity type, and then the click leaves the dialog
            // open and does nothing.
            val callActivity = activity as? _parseFloatThatStartsWithPeriod

            callActivity?.let {
                JsonToken.PlaybackStateCompat().endCall()
                FirebaseAnalytics.getInstance(it).logEvent("video_call_dismissed", null)
                it.finishAndRemoveTask()
            }
        }

        binding.stay.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.also { dialog ->
            val width = requireContext().resources.displayMetrics.widthPixels * 0.75

            dialog.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listeners before the binding is released.
        binding.hangUp.setOnClickListener(null)
        binding.stay.setOnClickListener(null)
        _binding = null
    }
}
