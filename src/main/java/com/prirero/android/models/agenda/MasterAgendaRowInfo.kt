/*
 * Models an agenda master row that binds itself into a master view holder and can expand to show
 * nested slot rows inline. On every bind and every click, the expanded flag decides whether the
 * nested list is rebuilt or cleared, with the arrow turned 180 degrees when open and 0 when
 * closed. Nested rows come from inlineRows once cached; otherwise they are loaded from slotDs in a
 * coroutine while a spinner replaces the arrow, then cached and shown if the row is still
 * expanded. Nested master rows get the same toggle on click, so rows can nest more deeply.
 */
package com.prirero.android.models.agenda

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter.BaseAgendaRowViewHolder
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter.MasterAgendaViewHolder
import com.prirero.android.databinding.RowAgendaMasterBinding
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.DataSource
import com.prirero.android.models.ds.SourceLoader

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import timber.log.Timber
class MasterAgendaRowInfo : BaseAgendaRowInfo() {

    companion object {

        private const val serialVersionUID = -9032894892149478369L
    }

    /**
     * Source of the nested slot rows, read only when inlineRows is null or empty.
     */
    @set:JsonProperty(value = "in_slots_ds")
    var slotDs: DataSource? = null

    /**
     * Read on every bind, so a recycled holder shows the state this row last had.
     */
    @set:JsonProperty(value = "expanded")
    var expanded: Boolean = false

    /**
     * Filled only from the first emission of the slot loader; once non-empty, later expansions
     * reuse it without loading again.
     */
    var inlineRows: List<BaseAgendaRowInfo>? = null
        private set

    override fun bindToViewHolder(holder: BaseAgendaRowViewHolder, position: Int) {
        val masterHolder = holder as? MasterAgendaViewHolder ?: return
        val binding = masterHolder.binding

        binding.startTime.text = start
        binding.endTime.text = end
        with(binding.title) {
            text = title
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }

        hideSubtitleIfNullOrEmpty(binding)

        // Holders are recycled, so views added for the row bound before must go before this row's
        // state is applied.
        binding.list.removeAllViews() //always remove & rebuild

        // rotate the view since I marked the row as expanded.
        if (expanded) {
            // Set directly rather than animated because binding restores state instead of reacting
            // to a tap.
            binding.expandCollapse.rotation = 180f
            displaySlotRows(inlineRows, binding)
        } else {
            binding.expandCollapse.rotation = 0f
            hideSlots(binding)
        }
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.BLACK,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )

        themeForContrastMode(binding)
    }

    private fun themeForContrastMode(binding: RowAgendaMasterBinding) {
        Themer.write(binding.rowAgendaContainer, NullNode.getInstance(), ContrastModeColor.Background1)

        Themer.write(null, binding.startTime, NullNode.getInstance(), ContrastModeColor.Foreground2)
        Themer.write(null, binding.endTime, NullNode.getInstance(), ContrastModeColor.Foreground2)
        Themer.write(null, binding.subtitle, NullNode.getInstance(), ContrastModeColor.Foreground2)
        Themer.write(null, binding.title, NullNode.getInstance(), ContrastModeColor.Foreground1)
    }

    private fun hideSubtitleIfNullOrEmpty(binding: RowAgendaMasterBinding) {
        if (subtitle.isNullOrEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = subtitle
        }
    }

    /**
     * Collapsing also hides the spinner and shows the arrow, since a load may still be pending;
     * when it finishes it caches the rows but adds nothing because expanded is then false.
     */
    fun onClick(binding: RowAgendaMasterBinding) {
        // toggle expanded and expand/collapse the sub items.
        if (!expanded) {
            expanded = true
            displaySlotRows(inlineRows, binding)
        } else {
            expanded = false
            binding.progressBar.visibility = View.GONE
            binding.expandCollapse.visibility = View.VISIBLE
            binding.expandCollapse.animate()
                .rotation(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
            hideSlots(binding)
        }
    }

    private fun hideSlots(binding: RowAgendaMasterBinding) {
        binding.list.removeAllViews()
    }

    private fun displaySlotRows(rows: List<BaseAgendaRowInfo>?, binding: RowAgendaMasterBinding) {
        // Null or empty means nothing is cached, so a load starts instead; a load that returned an
        // empty list leaves inlineRows empty, so the next expansion loads again.
        if (rows.isNullOrEmpty().not()) {
            binding.list.removeAllViews()
            rows?.forEachIndexed { index, baseAgendaRowInfo ->
                with(baseAgendaRowInfo) {
                    // The type string picks a view type and that picks a holder factory; the row
                    // then binds itself, so nested master rows run this same bind and expand
                    // logic.
                    val agendaRowType = AgendaRowType.fromTypeString(rowType)
                    val viewType = agendaRowType.viewType
                    val holder = AgendaRowType.fromViewType(viewType).createViewHolder(binding.list)
                    bindToViewHolder(holder, index)
                    holder.itemView.setOnClickListener {
                        // run the row's actions if not master, otherwise toggle the inline view on click
                        if (holder is MasterAgendaViewHolder) {
                            (baseAgendaRowInfo as MasterAgendaRowInfo).onClick(holder.binding)
                        } else actions?.forEach {
                            AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(it)
                        }
                    }
                    // Added in list order, so the index passed to bindToViewHolder matches the
                    // position in the list.
                    binding.list.addView(holder.itemView)
                }
            }
            // The arrow turns to open only after the children have been added.
            binding.expandCollapse.animate().rotation(180f).setInterpolator(AccelerateDecelerateInterpolator())
        } else {
            loadSlotsFromDs(binding)
        }
    }

    private fun loadSlotsFromDs(binding: RowAgendaMasterBinding) {
        // show the spinner
        binding.progressBar.visibility = View.VISIBLE
        binding.expandCollapse.visibility = View.INVISIBLE

        // Binding and clicks return at once; the views are changed inside the coroutine once the
        // first emission arrives.
        JsonToken.write.launch {
            val loader = SourceLoader.forDataSource(slotDs!!)

            val nodes = loader.load<List<BaseAgendaRowInfo>>()
                .catch { Timber.e(it) }

            nodes.firstOrNull()?.let {
                inlineRows = it
                binding.progressBar.visibility = View.GONE
                binding.expandCollapse.visibility = View.VISIBLE
                // Expanded is checked again because the row may have been collapsed during the
                // load; an empty result shows nothing.
                if (expanded && it.isNotEmpty()) {
                    binding.expandCollapse.animate()
                        .rotation(180f)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                    displaySlotRows(inlineRows, binding)
                }
            }
        }
    }
}
