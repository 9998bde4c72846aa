/*
 * Runs the virtual session screen: an embedded player, a tab pager, a question input, a clapping
 * view and poll dialogs, all driven by LiveData from a LiveStreamViewModel. onCreate resolves the
 * stream id and nav doc from saved state or arguments and gets the view model. onViewCreated binds
 * the views, applies the orientation layout, wires listeners, themes for contrast mode and
 * registers observers. Each session update decides playback: a stream goes to the embedded player,
 * and any other URL opens once in a custom tab. Back and toolbar navigation enter
 * picture-in-picture or finish the task, and onPictureInPictureModeChanged hides or restores the
 * overlays. The binding exists only between onViewCreated and onDestroyView.
 */
package com.prirero.android.ui.virtualsessions

import o.JsonToken
import o.LiveStreamViewModel
import o.PollDialog
import o.ExoPlayerWrapper
import o.PlayerManager
import android.view.ViewGroup
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager

import com.bosch.boschevent.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.prirero.android.databinding.FragmentVirtualSessionBinding
import com.prirero.android.di.PictureInPictureActivities
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Supplies picture-in-picture behaviour through updatePictureInPictureParams and
 * is3rdPartyOrNullStream.
 */
class VirtualSessionFragment : CoreFragment(R.layout.fragment_virtual_session),
    PictureInPictureSupport {

    /**
     * Nullable backing field; the binding getter throws if it is read before onViewCreated or
     * after onDestroyView.
     */
    private var binding_: FragmentVirtualSessionBinding? = null
    private val binding get() = binding_!!

    /**
     * Not private because VirtualSessionFragmentPlayerListener reaches it to toggle fullscreen.
     */
    lateinit var viewModel: LiveStreamViewModel

    /**
     * Only its appearance and resolveColor are used, both in themeViewsForContrastMode.
     */
    private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    /**
     * Created on first use and attached to the pager only when the first session value arrives.
     */
    private val adapter by lazy { VirtualSessionFragmentAdapter(childFragmentManager) }

    private var pollDialog: PollDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * Lets the custom tab navigation in play happen at most once per fragment instance, even
     * though play runs on every session update and every onResume.
     */
    private val thirdPartyOpened = AtomicBoolean(false)

    private var navDoc: WebViewNavDoc? = null
    private lateinit var liveStreamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        JsonToken.pictureInPictureManager().setActivities(arrayOf(PictureInPictureActivities.VideoCall))

        hasToolbar = false
        // Saved state is read before arguments, so a restored value wins over the original
        // navigation arguments.
        navDoc = savedInstanceState?.getSerializable("nav_doc") as? WebViewNavDoc
            ?: arguments?.getSerializable("nav_doc") as? WebViewNavDoc
        // The id is taken from saved state, then arguments, then the nav doc, then an empty
        // string, in that order.
        liveStreamId = savedInstanceState?.getString(LIVE_STREAM_ID_KEY)
            ?: arguments?.getString(LIVE_STREAM_ID_KEY)
            ?: navDoc?.liveStreamId
            ?: ""

        // The view model is scoped to the activity and keyed by the stream id. Recreating this
        // fragment for the same stream reuses the instance, and a different id gets its own
        // instance.
        viewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            LiveStreamViewModel.Factory(liveStreamId)
        )[liveStreamId, LiveStreamViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding_ = FragmentVirtualSessionBinding.bind(view)

        // The layout is applied before views are wired. applyOrientation also reapplies fullscreen
        // sizing and the streamless layout.
        applyOrientation(resources.configuration.orientation)

        setupViews()
        themeViewsForContrastMode()
        // Runs last because the observers touch views that are configured above.
        subscribe()
    }

    private fun setupViews() {
        // Back never pops this screen directly: it enters PiP, or finishes the task for streamless
        // and third-party sessions. The callback is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) { enterPipMode() }

        with(binding) {
            livePlayerView.setListener(
                VirtualSessionFragmentPlayerListener(this, this@VirtualSessionFragment)
            )
            livePlayerView.setShowControls(true)
            tabLayout.setupWithViewPager(viewPager)

            // While the input has focus, the clapping view gives way to the anonymous checkbox.
            // Nothing changes before the first session value arrives.
            textInput.setOnFocusChangeListener { v, hasFocus ->
                viewModel.session.value?.let { session ->
                    clappingView.setVisible(!isInPictureInPicture && !hasFocus && session.clapping)
                    buttonSendQuestion.setVisibleIfNot(hasFocus || !session.clapping)
                    checkBoxAnonymous.setVisible(hasFocus && session.anonymousEnabled)
                }
            }

            buttonSendQuestion.setOnClickListener {
                val text = textInput.text.toString()
                // Blank text is not sent, but the keyboard is still hidden and the field cleared.
                if (!text.isBlank()) {
                    viewModel.sendQuestion(text, checkBoxAnonymous.isChecked)
                }

                hideKeyboard(activity, true)
                textInput.text.clear()
            }

            checkBoxAnonymous.text = trHelper.translate("qna.input.anonymous")
            textInput.hint = trHelper.translate("qna.input.hint")

            toolbar.setNavigationOnClickListener {
                // The first press only leaves fullscreen. Only when the player is not fullscreen
                // does navigation leave through PiP.
                if (viewModel.playerFullscreen.value == true) {
                    viewModel.togglePlayerFullscreen()
                } else {
                    hideKeyboard(activity, true)
                    enterPipMode()
                }
            }

            // Converts 8dp to pixels with the system density; for example, a density of 2.75 gives
            // 22 px.
            val margin = (8 * Resources.getSystem().displayMetrics.density).toInt()
            viewPager.setPageMargin(margin)

            // The prompt stays until the first tap. playbackStarted lives in the view model, so it
            // survives view recreation, while play() starts streams muted.
            tapToUnmute.setVisible(!viewModel.playbackStarted)
            tapToUnmute.text = trHelper.translate("player.controls.tap_to_unmute")
            tapToUnmute.setOnClickListener {
                viewModel.playbackStarted = true
                player().play(muted = false)
                it.hide()
            }
        }
    }

    private fun themeViewsForContrastMode() {
        // Colors change only for a non-default appearance; the default appearance keeps the
        // layout's own colors.
        contrastModeHelper
            .takeIf { it.appearance != ContrastModeHelper.Appearance.Default }
            ?.let { contrastMode ->
                binding.apply {
                    tabLayout.setSelectedTabIndicatorColor(contrastMode.resolveColor(ContrastModeColor.Primary))
                    tabLayout.setTabTextColors(
                        contrastMode.resolveColor(ContrastModeColor.Foreground2),
                        contrastMode.resolveColor(ContrastModeColor.Foreground1)
                    )
                    tabLayout.setBackgroundColor(contrastMode.resolveColor(ContrastModeColor.Background2))
                    tapToUnmute.setBackgroundColor(contrastMode.resolveColor(ContrastModeColor.Background2))
                    tapToUnmute.setTextColor(contrastMode.resolveColor(ContrastModeColor.Foreground1))
                    viewPager.setBackgroundColor(contrastMode.resolveColor(ContrastModeColor.Background3))
                    bottomBar.setBackgroundColor(contrastMode.resolveColor(ContrastModeColor.Background3))
                    highlightedQuestionCard.setContrastColor(
                        contrastMode.resolveColor(ContrastModeColor.Background2),
                        contrastMode.resolveColor(ContrastModeColor.Foreground1)
                    )
                    checkBoxAnonymous.setTextColor(contrastMode.resolveColor(ContrastModeColor.Foreground2))

                    textInput.background.setTint(contrastMode.resolveColor(ContrastModeColor.Background2))
                    textInput.setTextColor(contrastMode.resolveColor(ContrastModeColor.Foreground1))
                    textInput.setHintTextColor(contrastMode.resolveColor(ContrastModeColor.Foreground2))
                }
            }
    }

    private fun subscribe() {
        with(viewModel) {
            session.observe(viewLifecycleOwner) { session ->
                binding.apply {
                    textInput.setVisible(session.qna)
                    clappingView.setVisible(!isInPictureInPicture && session.clapping)
                    // The unmute prompt only makes sense for URLs the embedded player treats as
                    // streams.
                    if (!ExoPlayerWrapper.isStreamUri(session.url)) {
                        tapToUnmute.hide()
                    }
                    // Clapping stays connected only outside PiP with clapping enabled; any other
                    // update disconnects it.
                    if (!isInPictureInPicture && session.clapping) {
                        clappingView.virtualSession = session
                        clappingView.connect()
                    } else {
                        clappingView.disconnect()
                    }
                    buttonSendQuestion.setVisibleIfNot(!session.clapping)
                    bottomBar.setVisible(session.qna)

                    // The adapter is attached once, on the first session update.
                    if (viewPager.adapter == null) {
                        viewPager.setAdapter(adapter)
                    }

                    // Started or published sessions hide the countdown. Third-party sessions then
                    // show it only while not live, and when they finish they show it and clear the
                    // player.
                    if (session.alreadyStarted || session.isPublished)
                        countdownTimerView.visibility = View.GONE

                    play(session)

                    countdownTimerView.setSession(session)
                    if (session.is3rdParty) countdownTimerView.setVisible(!session.isLive)
                    if (session.is3rdParty && session.isFinished) {
                        countdownTimerView.visibility = View.VISIBLE
                        with(player()) {
                            mediaSource = null
                            reset()
                        }
                    }

                    // Runs again on every update, so the streamless layout follows the current
                    // provider.
                    setupStreamLessQna()
                }

                // Tabs are rebuilt unless the session points to a url that is not a playable stream
                if (navDoc != null || session.url.isNullOrBlank() || ExoPlayerWrapper.isStreamUri(session.url)) {
                    (binding.viewPager.adapter as VirtualSessionFragmentAdapter).apply {
                        navDoc = this@VirtualSessionFragment.navDoc
                        setSession(session = session)
                        notifyDataSetChanged()
                        // The tab strip shows only for two or more pages; a single page hides it.
                        binding.tabLayout.setVisible(count > 1)
                    }
                }
            }

            // The live flag drives the countdown separately from session updates.
            isLive.observe(viewLifecycleOwner) { started ->
                binding.countdownTimerView.setVisible(!started)
            }

            streamEnded.observe(viewLifecycleOwner) {

                with(player()) {
                    mediaSource = null
                    reset()
                }

                // An ended stream in PiP closes the task. Outside PiP the countdown takes the
                // player's place.
                if (player().isInPipMode) {
                    activity?.finishAndRemoveTask()
                } else {
                    with(player()) {
                        mediaSource = null
                        reset()
                    }

                    binding.countdownTimerView.visibility = View.VISIBLE
                }
            }

            question.observe(viewLifecycleOwner) { question ->
                val visible = !isInPictureInPicture && question != null && viewModel.session.value?.isLive == true
                binding.highlightedQuestionCard.setVisible(visible)
                question?.let { binding.highlightedQuestionCard.setQuestion(it) }
            }

            qnaMessage.observe(viewLifecycleOwner) {
                Snackbar.make(
                    binding.textInput,
                    it,
                    BaseTransientBottomBar.LENGTH_SHORT
                ).show()
            }

            interaction.observe(viewLifecycleOwner) {
                // Viewer text prefers viewers.length and falls back to viewers.count.
                binding.whoIsWatchingTv.text = (
                    it.viewers?.length?.toString() ?: it.viewers?.count.toString()
                    )
            }

            sessionEvent.observe(viewLifecycleOwner) {
                // Any session event pushes the screen into PiP, or closes it for streamless and
                // third-party sessions.
                enterPipMode()
            }

            playerFullscreen.observe(viewLifecycleOwner) {
                applyFullScreenMode(it)
            }

            subscribeToPolling()
        }
    }

    private fun subscribeToPolling() {
        viewModel.poll.observe(viewLifecycleOwner) { poll ->
            if (poll == null) return@observe

            // A new poll execution gets a fresh dialog
            if (pollDialog == null || poll.pollExecution?.id != pollDialog?.poll?.pollExecution?.id) {
                // A different poll execution id discards the old dialog and builds a new one. The
                // same execution keeps its dialog and is only set up again.
                pollDialog?.clearAndDismiss()
                pollDialog = PollDialog(requireContext())
            }

            pollDialog?.setup(viewModel, poll)

            // In PiP the dialog is prepared but not shown; onPictureInPictureModeChanged shows it
            // on return.
            if (isInPictureInPicture) return@observe

            // Shown while unanswered, or once results are released. Showing it dismisses the
            // loading snackbar.
            pollDialog
                ?.takeIf { !it.answered || poll.pollExecution?.resultsReleased == true }
                ?.let { dialog ->
                    snackbar?.dismiss()
                    snackbar = null
                    dialog.show()
                }
        }

        viewModel.pollLoading.observe(viewLifecycleOwner) {
            val text = trHelper.translate("live-stream.polling.loading")
            // The duration is 10000 ms. The snackbar is kept in a field so a shown poll dialog or
            // onDestroyView can dismiss it.
            snackbar = Snackbar.make(binding.root, text, 10000).also { it.show() }
        }

        viewModel.pollClosedEvent.observe(viewLifecycleOwner) {
            // Dropping the dialog makes the next poll build a fresh one.
            pollDialog?.clearAndDismiss()
            pollDialog = null
        }
    }

    private fun play(session: VirtualSession) {
        session.url?.let { sessionUrl ->
            if (session.isLive || session.isPublished) {
                when {
                    ExoPlayerWrapper.isStreamUri(sessionUrl) -> {

                        val controller = player()
                        val headers = buildHeaders(session)
                        val mediaUri = Uri.parse(sessionUrl)
                        // Loading and muted playback happen only when accept(mediaUri) returns
                        // false. Either way the controller is attached to the view again, which
                        // onResume relies on after onStop detached it.
                        if (!controller.accept(mediaUri)) {
                            controller.load(sessionUrl, headers = headers)
                            controller.play(muted = true)
                        }
                        binding.livePlayerView.controller = controller
                    }

                    // getAndSet flips the flag on the first pass, so later calls for non-stream
                    // URLs do nothing.
                    !thirdPartyOpened.getAndSet(true) -> {
                        findNavController().run {
                            navigate(
                                R.id.to_custom_tab,
                                bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(sessionUrl))
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupStreamLessQna() {
        val session = viewModel.session.value ?: return

        with(binding) {
            // The constant is the subject, so the branch yields the binding only when
            // session.provider equals STREAMLESS; otherwise null skips the block.
            when (VirtualSession.Provider.STREAMLESS) {
                session.provider -> this
                else -> null
            }?.apply {
                tapToUnmute.hide()
                countdownTimerView.hide()
                livePlayerView.hide()
                (interactiveContainer.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    // Height 0 is match-constraint, so the container stretches to its constraints,
                    // with its bottom tied to the toolbar.
                    height = 0
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    bottomToBottom = toolbar.id
                }
                toolbar.title = trHelper.translate("qna.title")
                setupToolbarColor(toolbar)
            }
        }
    }

    /**
     * Each cookie is written as "k=v; " with a trailing separator; for example, {a=1, b=2} gives
     * "a=1; b=2; ". Null or empty cookies return null instead of an empty header.
     */
    fun buildHeaders(session: VirtualSession): Map<String, String>? {
        val sb = StringBuilder()
        session.cookies?.forEach { (k, v) -> sb.append(k).append("=").append(v).append("; ") }
        return (sb.toString().takeIf { it.isNotEmpty() })?.let {
            mapOf("cookie" to it)
        }
    }

    override fun onStart() {
        super.onStart()

        // The session and interactions are refreshed on every start. The listener is set again
        // because onStop cleared it.
        viewModel.refreshSession()
        viewModel.refreshInteractions()
        binding.livePlayerView.setListener(
            VirtualSessionFragmentPlayerListener(binding, this@VirtualSessionFragment)
        )
    }

    override fun onResume() {
        super.onResume()

        // Replaying the current session on resume reattaches the controller that onStop removed.
        viewModel.session.value?.let { session ->
            play(session)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.apply {
            clappingView.disconnect()
            // Detaching the controller and listener on stop keeps the stopped view from receiving
            // player callbacks.
            livePlayerView.controller = null
            livePlayerView.setListener(null)
        }
    }

    @Suppress("DEPRECATION_ERROR")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        with(binding) {
            // Animates the visibility changes below.
            TransitionManager.beginDelayedTransition(root as ViewGroup)
            player().isInPipMode = isInPictureInPictureMode

            with(countdownTimerView) {
                caption.setVisible(isInPictureInPictureMode)
                status.setVisible(isInPictureInPictureMode)
            }
            // Published sessions keep the countdown hidden, whatever the caption and status
            // toggles above do.
            if (viewModel.session.value?.isPublished == true) countdownTimerView.visibility = View.GONE

            livePlayerView.setShowControls(!isInPictureInPictureMode)
            toolbar.setVisible(!isInPictureInPictureMode)
            tapToUnmute.setVisible(!isInPictureInPictureMode && !viewModel.playbackStarted)
            interactiveContainer.setVisible(!isInPictureInPictureMode)

            if (isInPictureInPictureMode) {
                clappingView.disconnect()
                clappingView.hide()
                highlightedQuestionCard.hide()
                whoIsWatchingTv.hide()
                pollDialog?.hide()
            } else {
                // On return the poll dialog follows the same show rule as the poll observer.
                pollDialog
                    ?.takeIf { !it.answered || viewModel.poll.value?.pollExecution?.resultsReleased == true }
                    ?.show()
                highlightedQuestionCard.setVisible(viewModel.question.value != null)

                if (viewModel.session.value?.whoIsWatching == true) whoIsWatchingTv.visibility =
                    View.VISIBLE
                if (viewModel.session.value?.clapping == true) {
                    clappingView.connect()
                    clappingView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Restored in onCreate ahead of the arguments.
        navDoc?.let { outState.putSerializable("nav_doc", it as Serializable) }
        outState.putString(LIVE_STREAM_ID_KEY, liveStreamId)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    private fun applyOrientation(orientation: Int) {
        // PiP always uses the portrait constraints, without a transition.
        val isInPiP = isInPictureInPicture

        when {
            isInPiP -> ConstraintSet().apply {
                clone(
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.fragment_virtual_session_port, null) as ConstraintLayout
                )
            }
            orientation == Configuration.ORIENTATION_PORTRAIT -> {
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                ConstraintSet().apply {
                    clone(
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.fragment_virtual_session_port, null) as ConstraintLayout
                    )
                }
            }
            else -> {
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                ConstraintSet().apply {
                    clone(
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.fragment_virtual_session_land, null) as ConstraintLayout
                    )
                }
            }
        }.applyTo(binding.root as ConstraintLayout)

        // Swapping constraint sets resets sizing, so fullscreen and the streamless adjustments are
        // applied again afterwards.
        applyFullScreenMode(viewModel.playerFullscreen.value ?: false)

        setupStreamLessQna()
    }

    private fun applyFullScreenMode(fullScreen: Boolean) {
        val density = Resources.getSystem().displayMetrics.density
        val params = binding.livePlayerView.layoutParams as ConstraintLayout.LayoutParams
        val clappingParams = binding.clappingView.layoutParams as ConstraintLayout.LayoutParams

        // Fullscreen fills the parent with the player. The clapping view's bottom margin is 64dp
        // in landscape and 8dp otherwise; at density 3 that is 192 px or 24 px.
        when (fullScreen) {
            true -> {
                params.run {
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }

                val clappingMargin =
                    if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation)
                        64 * density
                    else
                        8 * density

                clappingParams.setMargins(
                    clappingParams.leftMargin,
                    clappingParams.topMargin,
                    clappingParams.rightMargin,
                    clappingMargin.toInt()
                )
            }

            false -> {
                params.run {
                    // A size of 0 lets the active constraint set size the player.
                    height = 0
                    width = 0
                }

                clappingParams.setMargins(
                    clappingParams.leftMargin,
                    clappingParams.topMargin,
                    clappingParams.rightMargin,
                    (8 * density).toInt()
                )
            }
        }

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)

        // Assigning the params back makes the views lay out again with the new sizes.
        binding.livePlayerView.layoutParams = params
        binding.clappingView.layoutParams = clappingParams
    }

    private fun enterPipMode() {
        // Streamless and third-party sessions have no embedded video to shrink, so the task is
        // finished instead.
        if (is3rdPartyOrNullStream()) {
            activity?.finishAndRemoveTask()
        } else {
            activity?.enterPictureInPictureMode(updatePictureInPictureParams())
        }
    }

    override fun updatePictureInPictureParams(): PictureInPictureParams {
        // The source hint is the player's on-screen rect. The aspect ratio comes from the player's
        // size, so 1920x1080 gives 16:9. The built params are also pushed to the activity.
        val rect = Rect().also { binding.livePlayerView.getGlobalVisibleRect(it) }

        return PictureInPictureParams.Builder()
            .setAspectRatio(Rational(binding.livePlayerView.width, binding.livePlayerView.height))
            .setSourceRectHint(rect)
            .build().also { params ->
                activity?.setPictureInPictureParams(params)
            }
    }

    /**
     * A missing session gives a null provider, which yields false.
     */
    override fun is3rdPartyOrNullStream(): Boolean =
        viewModel.session.value?.provider in arrayOf(VirtualSession.Provider.STREAMLESS, VirtualSession.Provider.THIRD_PARTY)

    override fun onDestroyView() {
        super.onDestroyView()

        // The dialog and snackbar are released with the view because both were built against it.
        pollDialog?.clearAndDismiss()
        pollDialog = null

        snackbar?.dismiss()
        snackbar = null

        // Listeners, the adapter and the tab link are cleared before binding_ is set to null.
        with(binding) {
            clappingView.disconnect()
            tabLayout.setupWithViewPager(null)
            viewPager.setAdapter(null)
            textInput.onFocusChangeListener = null
            buttonSendQuestion.setOnClickListener(null)
            tapToUnmute.setOnClickListener(null)
            toolbar.setNavigationOnClickListener(null)
            livePlayerView.setListener(null)
        }

        binding_ = null
    }

    private fun player() = PlayerManager.controller(this)

    companion object {
        // Also used as the saved-state key for the stream id.
        const val LIVE_STREAM_ID_KEY = "VirtualSessionNavFragment.LIVE_STREAM_ID_KEY"

        // Builds navigation arguments in which the doc's liveStreamId wins over the explicit id.
        @JvmStatic
        @JvmOverloads
        internal fun virtualSessionArgs(
            doc: WebViewNavDoc?,
            liveStreamId: String? = null,
        ) = bundleOf(
            LIVE_STREAM_ID_KEY to (doc?.liveStreamId ?: liveStreamId ?: ""),
            "nav_doc" to doc,
            "fullscreen" to true
        )
    }
}
