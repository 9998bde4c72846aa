package com.prirero.android.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.eventlist.EventListViewModel
import com.prirero.android.utils.ObjectMapperFactory
import o.JsonToken

/**
 * Asks before an installed event is removed (written from its caller, the trash button of an event
 * row in the accounts dialog): OK removes it through the event list's view model, cancel keeps it.
 * The event travels in the arguments as JSON, so a recreated dialog still has it; it then removes
 * it through the activity's view model, as the caller's is not handed in again.
 */
class RemoveInstalledEventDialog() : DialogFragment() {

    private var viewModel: EventListViewModel? = null

    constructor(viewModel: EventListViewModel, event: PrireRoEvent) : this() {
        this.viewModel = viewModel
        arguments = bundleOf("event" to ObjectMapperFactory.getObjectMapper().writeValueAsString(event))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val event = ObjectMapperFactory.getObjectMapper().readValue(requireArguments().getString("event"), PrireRoEvent::class.java)
        val viewModel = viewModel ?: ViewModelProvider(requireActivity())[EventListViewModel::class.java]
        val translations = JsonToken.MediaDescriptionCompat()
        val title = if (event.eventDescription.containsKey("title")) translations.lookup("title", event.eventDescription, null, true) else event.eid
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton(translations.translate("general.ok")) { _, _ -> viewModel.removeEvent(event) }
            .setNegativeButton(translations.translate("general.cancel"), null)
            .create()
    }
}
