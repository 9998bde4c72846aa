package com.prirero.android.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.eventlist.EventListViewModel
import o.JsonToken

/**
 * Asks before an installed event is removed (written from its caller, the trash button of an event
 * row in the accounts dialog): OK removes it through the event list's view model, cancel keeps it.
 */
class RemoveInstalledEventDialog(private val viewModel: EventListViewModel, private val event: PrireRoEvent) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val translations = JsonToken.MediaDescriptionCompat()
        val title = if (event.eventDescription.containsKey("title")) translations.lookup("title", event.eventDescription, null, true) else event.eid
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton(translations.translate("general.ok")) { _, _ -> viewModel.removeEvent(event) }
            .setNegativeButton(translations.translate("general.cancel"), null)
            .create()
    }
}
