/*
 * Shows the question list for one live stream, with an "answering now" row above it. onCreate
 * finds the stream id and gets the LiveStreamViewModel for that id from the activity.
 * onViewCreated binds the layout, styles it and then observes the view model's questions and
 * question LiveData. The question list feeds the adapter and decides whether the empty text shows,
 * while the single question fills and animates the top row. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.prirero.android.ui.virtualsessions.qna

import o.LiveStreamViewModel
import o.QnaAdapter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bosch.boschevent.R
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.databinding.FragmentQnaBinding
import o.AvatarDrawables
import o.JsonToken
import o.StreamReadException
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.ui.virtualsessions.model.Question
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import com.prirero.android.utils.ObjectMapperFactory
import java.text.DateFormat
import java.util.Date

class QnaFragment : Fragment(R.layout.fragment_qna) {

    private lateinit var viewModel: LiveStreamViewModel

    /**
     * Non-null accessor over _binding; it throws if used before onViewCreated or after
     * onDestroyView, when the backing field is null.
     */
    private val binding: FragmentQnaBinding
        get() = _binding!!
    private var _binding: FragmentQnaBinding? = null

    /**
     * Created lazily once per fragment instance, so the same adapter is attached again each time
     * the view is recreated.
     */
    private val adapter: QnaAdapter by lazy { QnaAdapter() }
    private lateinit var liveStreamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved state is checked first, then the arguments, and an empty id is used when
        // neither holds the key.
        liveStreamId = savedInstanceState?.getString(LIVE_STREAM_ID_KEY)
            ?: arguments?.getString(LIVE_STREAM_ID_KEY)
            ?: ""

        // Scoping to the activity and using the stream id as the key lets fragments for the same
        // stream share one view model, while other streams get their own; the factory gets the
        // same id.
        viewModel = ViewModelProvider(requireActivity(), LiveStreamViewModel.Factory(liveStreamId)).get(liveStreamId, LiveStreamViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentQnaBinding.bind(view)

        // initUI attaches the adapter and base styling before subscribe can deliver data, and
        // themeUIForContrastMode runs after it so its empty-view text color is the one that stays.
        initUI()
        themeUIForContrastMode()
        subscribe()
    }

    private fun initUI() {
        binding.apply {
            recyclerView.adapter = adapter
            emptyView.text = generateEmptyViewText(JsonToken.RatingCompat().activeEvent)
            // The check keeps a second divider from being added if initUI runs again on the same
            // RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                val dividerDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val dividerDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_pax_list)
                dividerDrawable?.let {
                    dividerDecoration.setDrawable(it)
                }
                recyclerView.addItemDecoration(dividerDecoration)
            }

            with(answeringNow) {
                // Converts 8 dp to pixels with the system density and drops the fraction; a
                // density of 2.0 gives an elevation of 16.
                root.elevation = (Resources.getSystem().displayMetrics.density * 8f).toInt().toFloat()
                answeringNowText.visibility = View.VISIBLE
                answeringNowText.text = JsonToken.MediaDescriptionCompat().translate("qna.answering_now")
                val themeHelper = ThemeHelper.shared()
                val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
                // Any appearance other than Default counts as accessible, and the tag colors then
                // come from the contrast helper instead of the theme's navigation_bar JSON.
                val isAccessibleTheme = contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default
                val theme = themeHelper.theme
                // Jackson's path never returns null, so a missing navigation_bar or nested key
                // does not throw here, and the fallback color is still passed to parseColorOr.
                val themeContextJsonNode = theme.default.path("navigation_bar")
                val tagBackgroundColor =
                    if (isAccessibleTheme) contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.WHITE)
                    else themeHelper.parseColorOr(
                        themeContextJsonNode.path("background_color").asText(),
                        Color.WHITE
                    )
                answeringNowText.backgroundTintList = ColorStateList.valueOf(tagBackgroundColor)

                val tagFontColor =
                    if (isAccessibleTheme) contrastModeHelper.resolveColor(ContrastModeColor.Primary, Color.BLACK)
                    else themeHelper.parseColorOr(
                        themeContextJsonNode.path("title").path("font_color").asText(),
                        Color.WHITE
                    )
                answeringNowText.setTextColor(tagFontColor)

                // Only in accessible mode are the row background and its three texts recolored;
                // otherwise the layout's own colors stay.
                if (isAccessibleTheme) {
                    root.setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background2))
                    participantName.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
                    questionText.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
                    questionTime.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground2))
                }
            }
        }
    }

    /**
     * A separate instance from the local one in initUI, read only by themeUIForContrastMode.
     */
    private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    private fun themeUIForContrastMode() {
        /** return if not theme in an accessible mode */
        if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) {
            return
        }
        binding.emptyView.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
    }

    /**
     * Passes the translated qna.empty text and the event's user, converted by Jackson into a
     * string-keyed map, to StreamReadException.RemoteActionCompatParcelizer; the anonymous
     * TypeReference keeps the generic map type for convertValue.
     */
    private fun generateEmptyViewText(event: PrireRoEvent): String {
        return StreamReadException.RemoteActionCompatParcelizer(
            JsonToken.MediaDescriptionCompat().translate(QNA_EMPTY_KEY),
            ObjectMapperFactory.getObjectMapper().convertValue(event.user, object : TypeReference<Map<String, Any?>>() {})
        )
    }

    private fun subscribe() {
        viewModel.questions.observe(viewLifecycleOwner) { questions ->
            binding.recyclerView.isVisible = questions.isNotEmpty()
            binding.emptyView.isVisible = questions.isEmpty()
            adapter.submitList(
                // Streamless questions without status "highlighted".
                if (VirtualSession.Provider.STREAMLESS == viewModel.session.value?.provider) {
                    questions.filter { it.status != Question.Status.highlighted }
                } else {
                    questions
                }
            )
        }

        viewModel.question.observe(viewLifecycleOwner) { question ->
            with(binding.answeringNow) {

                // Slide the "answering now" row from the top while the list moves along with it
                val answeringNowTransition = TransitionSet()
                    .addTransition(Slide(Gravity.TOP))
                    .addTransition(ChangeBounds())
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTarget(root)
                val listTransition = ChangeBounds()
                    .addTarget(binding.recyclerView)
                // The delayed transition has to start before the visibility change below, so the
                // row slides from the top while the list's bounds animate at the same time.
                TransitionManager.beginDelayedTransition(
                    binding.root,
                    TransitionSet().addTransition(answeringNowTransition)
                        .addTransition(listTransition)
                        .setOrdering(TransitionSet.ORDERING_TOGETHER)
                )

                // The row shows only for a non-null question in a streamless session; for every
                // other provider it stays hidden.
                if (question != null && VirtualSession.Provider.STREAMLESS == viewModel.session.value?.provider) {
                    participantImage.background = AvatarDrawables.createDrawable(question)
                    participantName.text = question.participant
                        ?: JsonToken.MediaDescriptionCompat().translate("qna.input.anonymous")
                    questionText.text = question.question
                    // sent is multiplied by 1000, so it is taken as seconds and turned into the
                    // milliseconds Date expects.
                    val date = Date(question.sent * 1000L)
                    questionTime.text = DateFormat.getDateTimeInstance().format(date)
                    root.isVisible = true
                } else {
                    root.isVisible = false
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding stops the old RecyclerView from
        // holding the fragment-lived adapter.
        binding.recyclerView.adapter = null
        _binding = null
    }

    companion object {
        /**
         * The id goes into the arguments so it survives recreation; onCreate reads it from there.
         */
        fun newInstance(liveStreamId: String): QnaFragment {
            return QnaFragment().apply {
                arguments = bundleOf(
                    LIVE_STREAM_ID_KEY to liveStreamId,
                )
            }
        }

        /**
         * The same key names the id in both the arguments bundle and the saved-state lookup.
         */
        const val LIVE_STREAM_ID_KEY = "QnaFragment.LIVE_STREAM_ID_KEY"
        const val QNA_EMPTY_KEY = "qna.empty"
    }
}
