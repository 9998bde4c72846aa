/*
 * Shows a player for one stream address and attaches the controller from PlayerManager.controller
 * to the player view while the fragment is started. The address and the sound-toggle flag come
 * from the arguments or from saved state. The mute state found at first creation is kept and
 * written back to the player on stop, except during a configuration change, so muting here does
 * not outlast the screen. The controller is fetched again at each use rather than kept in a field.
 * The statistics, metadata, loading and first-frame callbacks are left empty.
 */
package com.prirero.android.ui.player

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.prirero.android.R
import com.prirero.android.databinding.FragmentPlayerBinding
import com.prirero.android.fragments.CoreFragment
import o.PlayerManager
import o.PlayerStateListener
import o.isCanonicalizing

class PlayerFragment : CoreFragment(R.layout.fragment_player), isCanonicalizing, PlayerStateListener {

    private var uri: String? = null

    private var showSoundControls: Boolean = false

    private var _binding: FragmentPlayerBinding? = null
    private val binding: FragmentPlayerBinding
        get() = checkNotNull(_binding)

    private var snackbar: Snackbar? = null

    private var initialMutedValue: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasToolbar = false
        // Saved state takes priority, so a recreated fragment keeps the value from its first
        // creation; only a fresh start reads the player, where a volume of exactly 0f counts as
        // muted.
        initialMutedValue =
            savedInstanceState?.getBoolean(INITIAL_MUTED_KEY)
            ?: (PlayerManager.controller(this).getPlayerManager().getVolume() == 0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPlayerBinding.bind(view)
        // When neither saved state nor the arguments hold the address, uri stays null and
        // initViews starts no playback.
        uri = savedInstanceState?.getString(URI_KEY) ?: arguments?.getString(URI_KEY)
        // getBoolean returns false for a missing key, so the false at the end applies only when
        // both bundles are null.
        showSoundControls =
            savedInstanceState?.getBoolean(SOUND_KEY) ?: arguments?.getBoolean(SOUND_KEY) ?: false
        // Hides the built-in volume button until initViews decides which control to show.
        binding.playerView.volumeButton?.isVisible = false
    }

    override fun onMutedStateChanged(isMuted: Boolean) {
        // Selected means muted, the same meaning initViews gives it.
        binding.buttonMutePlayer.isSelected = isMuted
    }

    /**
     * Runs on every onStart, so play(uri) is called again each time the fragment becomes visible,
     * and the listener that onStop removed is added again.
     */
    private fun initViews() {
        val hlsUri = uri
        binding.apply {
            PlayerManager.controller(this@PlayerFragment).let { playerExtension ->
                if (hlsUri != null) {
                    playerExtension.play(hlsUri)
                }
                playerExtension.addPlayerStateListener(this@PlayerFragment)
                playerView.controller = playerExtension
                // Controls are hidden when isCast() returns true.
                playerView.setShowControls(!playerExtension.isCast())
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                val isMuted = playerExtension.getPlayerManager().getVolume() == 0f
                buttonMutePlayer.isVisible = showSoundControls
                buttonMutePlayer.isSelected = isMuted
                buttonMutePlayer.setOnClickListener {
                    togglePlayerSound()
                }
                // Only one volume control shows: this fragment's button when showSoundControls is
                // true, otherwise the player view's built-in one.
                playerView.volumeButton?.isGone = showSoundControls
            }
        }
    }

    /**
     * Inverts the current state: a volume of 0f leads to setMuted(false), and any other volume
     * leads to setMuted(true).
     */
    private fun togglePlayerSound() {
        PlayerManager.controller(this).let { playerExt ->
            playerExt.setMuted(
                !(playerExt.getPlayerManager().getVolume() == 0f)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        initViews()
    }

    override fun onStop() {
        super.onStop()

        // Detaches from the controller while the binding still exists, because onDestroyView
        // clears the binding after onStop.
        binding.playerView.controller?.removePlayerStateListener(this)
        binding.playerView.controller = null

        val playerExtension = PlayerManager.controller(this)

        // Restore the sound state only when the player is left for good, not on a configuration change
        if (activity?.isChangingConfigurations == false) {
            playerExtension.setMuted(initialMutedValue)
            playerExtension.onPlayerViewClosed()
        }
    }

    /**
     * The uri is written only when it is non-null; onViewCreated then falls back to the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        uri?.let { outState.putString(URI_KEY, it) }
        outState.putBoolean(SOUND_KEY, showSoundControls)
        outState.putBoolean(INITIAL_MUTED_KEY, initialMutedValue)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
        // Undoes the hiding done in onViewCreated before the binding is released.
        binding.playerView.volumeButton?.isVisible = true
        binding.toolbar.setNavigationOnClickListener(null)
        binding.playerView.setListener(null)
        binding.buttonMutePlayer.setOnClickListener(null)
        _binding = null
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun sendStatistics(
        author: String,
        contentId: String,
        eventId: String,
        groupId: String,
        conversationId: String,
        offset: Int,
        duration: Int,
        timeStamp: Long,
        contentProvider: String
    ) {
        // nop, this is standalone exo player
    }

    override fun onMetaData(metadata: Map<String, Any>?) {
        // nop, this is standalone exo player
    }

    override fun onRenderedFirstFrame() {}

    companion object {
        const val URI_KEY = "com.prirero.android.ui.player.uri"
        const val SOUND_KEY = "com.prirero.android.ui.player.sound"
        private const val INITIAL_MUTED_KEY = "com.prirero.android.ui.player.initial_muted"

        @JvmStatic
        @JvmOverloads
        fun playerArgs(uri: String, showVolumeToggle: Boolean = false): Bundle = bundleOf(
            URI_KEY to uri,
            SOUND_KEY to showVolumeToggle
        )
    }
}
