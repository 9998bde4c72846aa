package com.prirero.android.ui.virtualsessions

import com.prirero.android.databinding.FragmentVirtualSessionBinding

class VirtualSessionFragmentPlayerListener(
    private val binding: FragmentVirtualSessionBinding,
    private val fragment: VirtualSessionFragment,
) : PlayerListener {
    /**
     * The toolbar is shown and hidden together with the player controls.
     */
    override fun onControlsVisibilityChanged(isVisible: Boolean) {
        binding.toolbar.setVisible(isVisible)
    }

    /**
     * Back from the player toggles full screen instead of navigating, after hiding the keyboard.
     */
    override fun onBackPressed() {

        hideKeyboard(fragment.activity, true)

        fragment.viewModel.toggleFullScreen()
    }
}
