package com.prirero.android.eventlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bosch.boschevent.R
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.eventlist.view.EventListFilterLayout
import o.EventListAdapter
import o.JsonToken
import o.StreamReadCapability
import timber.log.Timber

/**
 * The event list, written from its callers: the activation page opens it for a new account
 * ("new_account"), the event lock and the logout/openeventslist functions open it directly.
 * It shows the active event, the stored events and a message when there are none; pull to
 * refresh looks up the accounts' invitations, "+" goes back to add an event.
 */
class EventListFragment : Fragment() {

    lateinit var viewModel: EventListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[EventListViewModel::class.java]
        val translations = JsonToken.MediaDescriptionCompat()
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.event_list_refresh)
        val empty = view.findViewById<TextView>(R.id.no_instance_error)
        val current = view.findViewById<TextView>(R.id.currentEventTitle)

        view.findViewById<Toolbar>(R.id.events_toolbar).menu.add(translations.translate("accounts.title")).setOnMenuItemClickListener {
            StreamReadCapability(viewModel, requireContext()).show()
            true
        }
        // The rows' adapter first reads a setting whose key is hidden in the code: the rows stop there.
        val adapter = runCatching { EventListAdapter(null) }.onFailure { Timber.e(it, "Event rows unavailable") }.getOrNull()
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        view.findViewById<EventListFilterLayout>(R.id.filter_controls).setListener(object : EventListFilterLayout.FilterListener {
            override fun onFilterSelected(filter: EventListFilterLayout.FilterType) {
                adapter?.setFilterType(filter)
            }
        })
        refresh.setOnRefreshListener { viewModel.refresh(null) }
        viewModel.refreshing.observe(viewLifecycleOwner) { refresh.isRefreshing = it }
        viewModel.error.observe(viewLifecycleOwner) { message -> message?.let { empty.text = it } }
        viewModel.events.observe(viewLifecycleOwner) { events ->
            val active = events.firstOrNull { it.activeEvent }
            adapter?.updateRows(events.mapNotNull { EventListAdapter.rowForEvent(it) }.toMutableList(), null)
            current.text = active?.let { titleOf(it) }.orEmpty()
            view.findViewById<View>(R.id.llCurrentEvent).visibility = if (active == null) View.GONE else View.VISIBLE
            empty.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
            empty.text = translations.translate("eventslist.no_events")
        }
        view.findViewById<View>(R.id.event_list_add).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.fragment_landing)
        }
        arguments?.getString("new_account")?.let { viewModel.refresh(it) }
    }

    private fun titleOf(event: PrireRoEvent): String =
        (event.eventDescription["title"] as? Map<*, *>)?.let {
            @Suppress("UNCHECKED_CAST")
            JsonToken.MediaDescriptionCompat().translateMap(it as Map<String, Any>)
        } ?: event.eventDescription["title"] as? String ?: event.eid

    companion object {
        /** Directions to the list; callers add their own entries to the arguments. */
        @JvmStatic
        fun eventListDirection(): NavDirections = object : NavDirections {
            private val bundle = Bundle()
            override fun getArguments(): Bundle = bundle
            override fun getActionId(): Int = R.id.to_fragment_events
        }

        @JvmStatic
        fun actionToEventList(fromTutorial: Boolean): NavDirections =
            eventListDirection().apply { arguments.putAll(bundleOf("fromTutorial" to fromTutorial)) }
    }
}
