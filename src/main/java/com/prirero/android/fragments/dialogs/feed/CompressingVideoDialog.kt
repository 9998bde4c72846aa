package com.prirero.android.fragments.dialogs.feed

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import o.JsonToken
import o._checkRawValueWrite

/** The "compressing video" wait shown while a recorded clip is compressed; it can't be cancelled. */
class CompressingVideoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return ProgressDialog(requireContext()).apply {
            setMessage(_checkRawValueWrite.IconCompatParcelizer(JsonToken.MediaDescriptionCompat(), "general.loading_data"))
            isIndeterminate = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CompressingVideoDialog()
    }
}
