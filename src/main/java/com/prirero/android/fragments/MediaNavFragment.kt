/*
 * Shows one media item from a nav document in a player view, with a title and a play icon, and
 * drives the player controller that PlayerManager hands out for this fragment. The media URL is
 * used unchanged if it has a known scheme. Otherwise its two path segments are turned into a node
 * API URL using the active event. Playback starts in onResume when autoplay is set, or when the
 * play icon is tapped; startPlayer attaches the listener that updates the spinner and icon. onStop
 * clears the pending URI unless the activity is changing configuration, and onDestroyView detaches
 * the listener and controller before dropping the binding.
 */
package com.prirero.android.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.prirero.android.R
import com.prirero.android.databinding.FragmentMediaNavBinding
import com.prirero.android.di.PictureInPictureActivities
import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.MediaNavDoc
import o.JsonToken
import o.PlayerManager
import o.ToolbarContainer
import o.getNodeApiMediaIdUrl
import o.isCanonicalizing

class MediaNavFragment : NavFrg<MediaNavDoc>(R.layout.fragment_media_nav) {

    private var _binding: FragmentMediaNavBinding? = null
    /**
     * Usable only between onViewCreated and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Added in startPlayer and removed in onDestroyView; only the first-frame and loading
     * callbacks touch the UI, the rest do nothing.
     */
    private val playerListener: isCanonicalizing = object : isCanonicalizing {
        override fun onRenderedFirstFrame() {
            // Once a frame has been drawn, both the spinner and the play prompt are hidden.
            binding.loadingProgressBar.visibility = View.GONE
            binding.iconPlay.visibility = View.GONE
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            binding.loadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        override fun onMetaData(metaData: Map<String, Any>?) {
        }

        override fun onMutedStateChanged(isMuted: Boolean) {
        }

        override fun sendStatistics(
            eventType: String?,
            mediaUrl: String?,
            mediaTitle: String?,
            playerState: String?,
            sessionId: String?,
            position: Int,
            duration: Int,
            timestamp: Long,
            extra: String?
        ) {
        }
    }

    /**
     * Recomputed on every read; yields "" when no URL can be built (null mediaUrl, wrong segment
     * count or no active event).
     */
    private val mediaUrl: String get() {
        val rawUrl = navDoc.mediaUrl
        if (rawUrl?.startsWith("http://") == true ||
                rawUrl?.startsWith("https://") == true ||
                rawUrl?.startsWith("content://") == true ||
                rawUrl?.startsWith("file://") == true ||
                rawUrl?.startsWith("asset://") == true) {
            return rawUrl
        }
        // Otherwise the url is expected to be made of exactly two path segments
        val elements = rawUrl?.split("/")?.filterNot { it.isEmpty() } ?: return ""
        if (elements.size != 2) return ""
        val roomId = elements[0]
        val resourceId = elements[1]

        // Without an active event there is no node URL or event id to build from.
        val activeEvent = JsonToken.RatingCompat().IconCompatParcelizer ?: return ""
        return getNodeApiMediaIdUrl(activeEvent.nodeUrl, activeEvent.eid, roomId, resourceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JsonToken.pictureInPictureManager().setActivities(PictureInPictureActivities.values())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the toolbar on, the layout's own root is the container's second child
        _binding = FragmentMediaNavBinding.bind((view as? ToolbarContainer)?.getChildAt(1) ?: view)

        setupViews()
    }

    private fun setupViews() {
        themeViews()

        binding.playerView.fullscreenButton?.visibility = View.GONE
        // With autoplay the icon stays hidden, because onResume starts playback directly.
        binding.iconPlay.visibility = if (!navDoc.isAutoPlay) View.VISIBLE else View.GONE
        binding.iconPlay.setOnClickListener { startPlayer() }

        binding.mediaTitle.text = navDoc.mediaTitle
    }

    private fun themeViews() {
        val themeDirectives = navThemeDirectives
        Themer.write("view", view, themeDirectives, ContrastModeColor.Primary)
        Themer.write("title", binding.mediaTitle, themeDirectives, ContrastModeColor.Primary)
    }

    override fun onResume() {
        super.onResume()
        if (navDoc.isAutoPlay) {
            startPlayer()
        } else {
            val playerController = PlayerManager.controller(this)
            // When mediaUrl is "", Uri.parse yields an empty Uri; if the controller rejects the
            // URI, its pending URI is cleared and it is updated.
            if (!playerController.accept(Uri.parse(mediaUrl))) {
                playerController.pendingUri = null
                playerController.update()
            }
        }
    }

    fun startPlayer() {
        val playerController = PlayerManager.controller(this)
        // The listener is attached before the media item is set, so loading and first-frame events
        // reach this fragment.
        playerController.listeners.add(playerListener)
        playerController.setMediaItem(mediaUrl)

        binding.playerView.controller = playerController
    }

    override fun onStop() {
        super.onStop()

        // A false result also covers a null activity; during a configuration change the controller
        // keeps its pending URI.
        if (activity?.isChangingConfigurations == false) PlayerManager.controller(this).let {
            it.pendingUri = null
            it.update()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching runs before _binding is cleared, so no callback reaches a cleared binding and
        // the view no longer holds the controller.
        PlayerManager.controller(this).let { playerController ->
            playerController.listeners.remove(playerListener)
            binding.playerView.controller = null
        }
        _binding = null
    }

    override fun onReloadTriggered() {
    }
}
