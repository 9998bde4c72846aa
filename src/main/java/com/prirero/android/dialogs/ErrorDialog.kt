/*
 * Shows an alert with a message and an OK button, and runs the optional onDismissed callback after
 * dismissal. showSelf stores the message in the arguments before showing the dialog, and
 * onCreateDialog reads it back from there.
 */
package com.prirero.android.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import o.JsonToken

/** An error message with an OK button; the given function runs when the dialog goes away. */
class ErrorDialog(private val onDismissed: (() -> Unit)? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(JsonToken.MediaDescriptionCompat().translate("general.ok"), null)
            .create()

    /**
     * OK has a null listener, so tapping it only dismisses the dialog, which also leads here. The
     * callback runs after super's dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    fun showSelf(manager: FragmentManager, tag: String?, message: String) {
        arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
        show(manager, tag)
    }

    private companion object {
        const val KEY_MESSAGE = "message"
    }
}
