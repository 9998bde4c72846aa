package com.prirero.android.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.modules.meeting.NewMeetingNavUi

/**
 * Lists the meeting durations; a pick hands the option's "duration" value (null when it is not a
 * number) and its label to the listener, then closes the dialog.
 */
class DurationSelectDialog : DialogFragment() {

    interface DurationSelectListener {
        fun onDurationSelected(duration: Int?, durationText: String)
    }

    private var listener: DurationSelectListener? = null
    private var durationsAdapter: ArrayAdapter<NewMeetingNavUi.DurationOption>? = null

    fun setDurationSelectDialogListener(listener: DurationSelectListener) {
        this.listener = listener
    }

    fun setDurationsAdapter(adapter: ArrayAdapter<NewMeetingNavUi.DurationOption>) {
        durationsAdapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setAdapter(durationsAdapter) { _, which ->
                val option = durationsAdapter?.getItem(which) ?: return@setAdapter
                listener?.onDurationSelected(CouchTyper.toInteger(option.values["duration"]), option.toString())
            }
            .create()
}
