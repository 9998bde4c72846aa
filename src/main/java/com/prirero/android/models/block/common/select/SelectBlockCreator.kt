/*
 * Builds a select block, a row that shows placeholder text and opens a bottom sheet listing the
 * content's selectable items when tapped. Picking an item stores it on the view holder, shows its
 * title in the row and closes the sheet. The holder reports that item's id as the block's input
 * value. The setup and theming methods return this so they can be chained, and the current
 * selection can be saved to a Bundle and read back from one. Themer colors the row, while a
 * contrast-mode helper recolors the sheet's background, title and list.
 */
package com.prirero.android.models.block.common.select

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.KeyboardUtils
import com.prirero.android.helpers.Themer
import com.prirero.android.helpers.setOnSingleClickListener
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.NewBlockCreator
import com.prirero.android.models.block.common.select.adapter.SelectBlockAdapter
import com.prirero.android.models.block.common.select.adapter.SelectBlockItemDecoration
import com.prirero.android.models.block.common.select.data.SelectContent
import com.prirero.android.models.block.common.select.data.SelectableContent
import o.JsonToken

class SelectBlockCreator : NewBlockCreator<SelectContent, SelectBlockCreator.SelectBlockViewHolder>() {

    /**
     * Set each time showBottomListSheet opens a sheet, and dismissed by the item listener, so it
     * must be assigned before any selection is delivered.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * The sheet background and title are recolored with resolveColor only when this helper's
     * hasAppearance() returns true.
     */
    private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    override fun setupBlockView(): SelectBlockCreator {
        super.setupBlockView()
        setupViewHolder()
        return this
    }

    override fun setupActions(): SelectBlockCreator {
        setupListeners()
        return this
    }

    override fun themeBlockView(): SelectBlockCreator {
        // All three writes pass this same NullNode as the theme argument; only the view and its
        // ContrastModeColor slot differ.
        val noTheme = NullNode.getInstance()
        Themer.write(viewHolder.blockView, noTheme, ContrastModeColor.Background3)
        Themer.write(null, viewHolder.selectBlockText, noTheme, ContrastModeColor.Foreground1)
        Themer.write(viewHolder.selectBlockDivider, noTheme, ContrastModeColor.Background2)
        return this
    }

    fun setupViewHolder() {
        viewHolder.selectBlockText.text = blockContent.placeHolder
    }

    fun setupListeners() {
        viewHolder.blockView.setOnSingleClickListener {
            onBlockClicked()
        }
    }


    /**
     * Hides the keyboard before opening the sheet so it does not cover the list; the sheet shows
     * listTitle above the content's items.
     */
    fun onBlockClicked() {
        hideKeyboard()
        showBottomListSheet(blockContent.listTitle, (blockContent as SelectContent).items)
    }

    internal fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(viewHolder.blockView.context, viewHolder.selectBlockText)
    }

    fun showBottomListSheet(title: String, items: List<SelectableContent>) {
        // If the view holder has no context, no dialog is built and bottomSheetDialog keeps its
        // previous value.
        viewHolder.itemView.context?.let { context ->
            bottomSheetDialog = createBottomSheetDialog(
                    context,
                    title,
                    items,
                    initSelectBlockItemListener()
            )
            bottomSheetDialog.show()
        }
    }

    /**
     * Each opening of the sheet gets a new listener. On a selection it stores the item, then
     * updates the row text, then dismisses the current dialog.
     */
    fun initSelectBlockItemListener(): SelectBlockItemListener = object : SelectBlockItemListener {
        override fun onSelectBlockItemSelected(selectableContent: SelectableContent) {
            viewHolder.selectableContent = selectableContent
            updateBlockText(selectableContent.title)
            bottomSheetDialog.dismiss()
        }
    }

    override fun getBundleToRestore(): Bundle {
        val bundle = Bundle()
        // Saves only the selected item; restoreFromBundle expects this bundle nested under the
        // block's per-input key.
        bundle.putParcelable("selectable", viewHolder.selectableContent)
        return bundle
    }

    override fun restoreFromBundle(bundle: Bundle) {
        // If the nested bundle is missing, the item is null or its id is empty, the current
        // selection and row text stay as they are.
        bundle.getBundle("blocks_nav_${blockInputKey}")?.let {
            val selectableContent = it.getParcelable<SelectableContent>("selectable")
            if (selectableContent != null && selectableContent.id.isNotEmpty()) {
                viewHolder.selectableContent = selectableContent
                viewHolder.selectBlockText.text = selectableContent.title
            }
        }
    }

    fun createBottomSheetDialog(context: Context, title: String, listOfItems: List<SelectableContent>, listener: SelectBlockItemListener): BottomSheetDialog {
        return BottomSheetDialog(context).also {
            it.setContentView(R.layout.bottom_sheet_selectable_block_list)
            // Reaches the Material bottom sheet container in the dialog window to give it the
            // select-block background shape.
            it.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                setBackgroundResource(R.drawable.shape_block_select)
                if (contrastModeHelper.hasAppearance()) {
                    backgroundTintList = ColorStateList.valueOf(
                            contrastModeHelper.resolveColor(ContrastModeColor.Background3)
                    )
                }
            }

            withTitle(it, title)
            withItems(it, listOfItems, listener)
        }
    }

    fun withTitle(bottomSheetDialog: BottomSheetDialog, title: String): BottomSheetDialog {
        bottomSheetDialog.findViewById<TextView>(R.id.selectableBlockListTitle)?.apply {
            text = title
            if (contrastModeHelper.hasAppearance()) {
                setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
            }
        }
        return bottomSheetDialog
    }

    fun withItems(bottomSheetDialog: BottomSheetDialog, selectableItems: List<SelectableContent>, selectBlockItemListener: SelectBlockItemListener): BottomSheetDialog {
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.selectableBlockListRecyclerView)
        // The adapter gets a helper instance created here, not the class field.
        val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
        val adapter = SelectBlockAdapter(selectableItems, selectBlockItemListener, contrastModeHelper)
        recyclerView?.addItemDecoration(SelectBlockItemDecoration(bottomSheetDialog.context))
        recyclerView?.adapter = adapter
        // A vertical LinearLayoutManager stacks the items in a single scrolling column.
        val linearLayoutManager = LinearLayoutManager(bottomSheetDialog.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager

        return bottomSheetDialog
    }

    fun updateBlockText(text: String) {
        viewHolder.selectBlockText.text = text
    }

    interface SelectBlockItemListener {
        fun onSelectBlockItemSelected(selectableContent: SelectableContent)
    }

    /**
     * Looks up the row text and divider views once, when the holder is created from the block
     * layout.
     */
    class SelectBlockViewHolder(blockView: ViewGroup) : BlockCreator.BlockViewHolder(blockView) {
        val selectBlockText: TextView = blockView.findViewById(R.id.selectBlockText)
        val selectBlockDivider: View = blockView.findViewById(R.id.selectBlockDivider)

        /**
         * Holds a default-constructed item until a selection or a restore replaces it, so
         * getInputValue reports that default item's id until then.
         */
        var selectableContent = SelectableContent()

        override fun getInputValue() = selectableContent.id
    }
}
