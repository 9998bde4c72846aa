package com.prirero.android.ui.videocall.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.bosch.boschevent.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirero.android.databinding.DialogVideoCallPaxListBinding
import o.Components
import o.PaxListAdapter
import o.PaxListCoordinator
import o.PaxListViewModel
import o.PictureInPictureHost
import o.localize

/**
 * The coordinator defaults to the shared instance from Components, so the system can recreate the
 * fragment with no arguments.
 */
class PaxListDetailBottomSheetFragment(private val coordinator: PaxListCoordinator = Components.paxListCoordinator()) : BottomSheetDialogFragment() {
  private var _binding: DialogVideoCallPaxListBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
   * if binding is read outside that window.
   */
  private val binding get() = checkNotNull(_binding)
  private val viewModel: PaxListViewModel by viewModels()
  private lateinit var adapter: PaxListAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    _binding = DialogVideoCallPaxListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter is kept across view recreation and attached to each new list, not rebuilt.
    if (!::adapter.isInitialized) {
      adapter = PaxListAdapter(viewModel)
    }
    binding.list.adapter = adapter
    // Guards against stacking a second divider on the same list.
    if (binding.list.itemDecorationCount == 0) {
      val paxListDividerDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
      // If the drawable cannot be loaded, the default divider drawable is kept.
      ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_pax_list)?.let { drawable ->
        paxListDividerDecoration.setDrawable(drawable)
      }
      binding.list.addItemDecoration(paxListDividerDecoration)
    }
    binding.title.text = Components.translations().localize("video_calls.labels.participants")
    binding.close.setOnClickListener {
      findNavController().navigateUp()
    }
    viewModel.participants.observe(viewLifecycleOwner) { participants -> adapter.submitList(participants) }
    // A close event dismisses the sheet, then asks the host to enter picture-in-picture; this does
    // nothing if the activity is not a PictureInPictureHost.
    viewModel.closeEvents.observe(viewLifecycleOwner) {
      dismiss()
      enterPictureInPicture()
    }
  }

  private fun enterPictureInPicture() {
    (activity as? PictureInPictureHost)?.enterPictureInPicture()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding.close.setOnClickListener(null)
    _binding = null
  }
}
