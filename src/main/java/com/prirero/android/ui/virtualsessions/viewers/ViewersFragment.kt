/*
 * Shows the viewers of one live stream as a list, or an empty view when there are none. onCreate
 * reads the stream id and fetches the activity-scoped view model. onViewCreated binds the layout,
 * then runs initUI before subscribe, because the observer writes to the adapter that initUI
 * creates.
 */
package com.prirero.android.ui.virtualsessions.viewers

import o.LiveStreamViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.bosch.boschevent.R
import com.prirero.android.databinding.FragmentWatchersBinding

class ViewersFragment : Fragment(R.layout.fragment_watchers) {

    companion object {
        const val LIVE_STREAM_ID_KEY = "QnaFragment.LIVE_STREAM_ID_KEY"

        fun newInstance(liveStreamId: String) = ViewersFragment().apply {
            arguments = bundleOf(LIVE_STREAM_ID_KEY to liveStreamId)
        }
    }

    private lateinit var viewModel: LiveStreamViewModel
    private lateinit var liveStreamId: String
    private lateinit var binding: FragmentWatchersBinding
    private lateinit var adapter: ViewersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is checked first, then the arguments; if neither holds the key, an empty
        // id is used.
        liveStreamId = savedInstanceState?.getString(LIVE_STREAM_ID_KEY) ?: arguments?.getString(LIVE_STREAM_ID_KEY) ?: ""
        // Activity-scoped view model, keyed by the live stream id
        viewModel = ViewModelProvider(requireActivity(), LiveStreamViewModel.Factory(liveStreamId))
            .get(liveStreamId, LiveStreamViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWatchersBinding.bind(view)
        initUI()
        subscribe()
    }

    private fun initUI() {
        // If the view is rebuilt on the same fragment, the existing adapter is kept rather than
        // replaced.
        if (!::adapter.isInitialized) {
            adapter = ViewersAdapter(viewModel)
        }

        binding.recyclerView.adapter = adapter

        // A divider is added only when the list has none, so repeated setup never stacks dividers.
        // If the drawable is null, the default divider look stays.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_pax_list)?.let { drawable ->
                        setDrawable(drawable)
                    }
                }
            )
        }
    }

    private fun subscribe() {
        // Observing with the view lifecycle stops updates once the view is destroyed. For any
        // list, exactly one of the list and the empty view is visible.
        viewModel.participants.observe(viewLifecycleOwner) { list ->
            binding.recyclerView.isVisible = list.isNotEmpty()
            binding.emptyView.isVisible = list.isEmpty()
            adapter.submitList(list)
        }
    }

}
