/*
 * Forwards player control events to the session screen: controller visibility toggles the toolbar,
 * and the fullscreen button hides the keyboard, then toggles fullscreen.
 */
package com.prirero.android.ui.virtualsessions

import com.prirero.android.databinding.FragmentVirtualSessionBinding
import o.ControlsListener

class VirtualSessionFragmentPlayerListener(
    private val binding: FragmentVirtualSessionBinding,
    private val fragment: VirtualSessionFragment,
) : ControlsListener {
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        binding.toolbar.setVisible(isVisible)
    }

    override fun onFullscreenClicked() {

        hideKeyboard(fragment.activity, true)

        fragment.viewModel.togglePlayerFullscreen()
    }
}
