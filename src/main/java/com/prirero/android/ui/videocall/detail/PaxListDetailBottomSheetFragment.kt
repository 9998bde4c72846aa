/*
 * Shows the call's participants in a bottom sheet. A ParticipantsViewModel feeds a list through a
 * _skipUtf8_2 adapter, and the sheet also has a translated title and a close button that navigates
 * up. The view binding exists only between onCreateView and onDestroyView, while the adapter
 * outlives the view and is reused when the view is recreated. Each liveStates emission dismisses
 * the sheet and then calls the activity's enterPipMode.
 */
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
import o.JsonToken
import o.ParticipantsViewModel
import o.VideoCallCoordinator
import o._parseFloatThatStartsWithPeriod
import o._skipUtf8_2

/**
 * The coordinator defaults to the shared instance from JsonToken, so the system can recreate the
 * fragment with no arguments.
 */
class PaxListDetailBottomSheetFragment(private val coordinator: VideoCallCoordinator = JsonToken.PlaybackStateCompat()) : BottomSheetDialogFragment() {
  private var _binding: DialogVideoCallPaxListBinding? = null
  /**
   * Throws IllegalStateException if used outside the onCreateView to onDestroyView window, when
   * _binding is null.
   */
  private val binding get() = checkNotNull(_binding)
  private val viewModel: ParticipantsViewModel by viewModels()
  /**
   * Created once in onViewCreated and kept across view recreation, so a rebuilt list reuses the
   * same adapter and ViewModel link.
   */
  private lateinit var adapter: _skipUtf8_2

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
    if (!::adapter.isInitialized) {
      adapter = _skipUtf8_2(viewModel)
    }
    binding.list.adapter = adapter
    // Skips the divider when the RecyclerView already has a decoration, so dividers don't stack
    // up; if the drawable lookup returns null, the default divider drawable stays.
    if (binding.list.itemDecorationCount == 0) {
      val paxListDividerDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
      ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_pax_list)?.let { drawable ->
        paxListDividerDecoration.setDrawable(drawable)
      }
      binding.list.addItemDecoration(paxListDividerDecoration)
    }
    binding.title.text = JsonToken.MediaDescriptionCompat().translate("video_calls.labels.participants")
    binding.close.setOnClickListener {
      findNavController().navigateUp()
    }
    // Each emitted list replaces the adapter's contents; tying the observer to viewLifecycleOwner
    // stops delivery once the view is destroyed.
    viewModel.participants.observe(viewLifecycleOwner) { participants -> adapter.submitList(participants) }
    // A close event dismisses the sheet, then asks the host to enter picture-in-picture; this does
    // nothing if the activity is not the video-call activity.
    viewModel.liveStates.observe(viewLifecycleOwner) {
      dismiss()
      enterPictureInPicture()
    }
  }

  private fun enterPictureInPicture() {
    (activity as? _parseFloatThatStartsWithPeriod)?.enterPipMode()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the listener and the adapter reference lets the destroyed view hierarchy be
    // released while the fragment and its adapter live on.
    binding.close.setOnClickListener(null)
    binding.list.adapter = null
    _binding = null
  }
}
