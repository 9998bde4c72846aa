/*
 * Base for one block in a list of blocks: it builds the block's view, fills it with data, themes
 * it and reloads it. A caller sets a BlockInfo through initInfo, gets a view holder from
 * createNewBlockView or withViewHolder, then calls setupBlockView and themeBlockView. Block data
 * is either embedded in the BlockInfo or fetched by loadLazyBlockData, whose latch stops a second
 * load from starting while one is running. registerReloadTriggers subscribes a local broadcast
 * receiver whose trigger runs the lazy load again and, on success, sets up and themes the view
 * again. Most accessors read blockInfo with !!, so it must be set first.
 */
package com.prirero.android.models.block

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.recyclerview.widget.RecyclerView

import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.prirero.android.appreload.AppReloadFilter
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.utils.DoNotRenderValues
import com.prirero.android.utils.ReloadTriggers
import com.prirero.android.utils.RenderValues

import java.util.Arrays
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver
import o.BlockBackgrounds
import o.JsonToken
import o.StreamReadException
import o.writeRaw

/**
 * C is the content type, A the actions type and H the view holder type; createNewBlockView casts
 * the created holder to H without a check.
 */
abstract class BlockCreator<C : BlockContent, A, H : BlockCreator.BlockViewHolder> protected constructor() {

    /**
     * Null until initInfo, withUpdatedBlockInfo or setBlockInfoForUnitTest runs; most accessors
     * dereference it with !!, so reading them earlier throws NullPointerException.
     */
    private var blockInfo: BlockInfo<C, A>? = null

    /**
     * Navigation-level theme directives handed to the current theme when blockDirectives is built;
     * may stay null.
     */
    @JvmField
    protected var navThemeDirectives: JsonNode? = null
    /**
     * Set by createNewBlockView or withViewHolder; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: H
    /**
     * Kept so unregisterFromChanges removes the same receiver instance that registerReloadTriggers
     * added.
     */
    private var updateReceiver: BaseAppReloadReceiver? = null
    @JvmField
    protected var elevated: Boolean = false
    /**
     * Replaced by newRv on every setup, so values from an earlier render do not carry over.
     */
    var renderValues: RenderValues = RenderValues()
        private set
    /**
     * Null means no lazy load has started, and lazyBlockData throws then; count 1 means a load is
     * under way, count 0 means it has ended.
     */
    private var lazyDataLoadingLatch: CountDownLatch? = null
    /**
     * Result of the last successful lazy load; a reload that yields nothing leaves the previous
     * value in place.
     */
    private var lazyblockData: BlockData<C, A>? = null

    /**
     * Each read builds a new receiver object, so registerReloadTriggers reads it once and stores
     * that instance.
     */
    protected open val blockReloadReceiver: BaseAppReloadReceiver
        get() = object : SimpleAppReloadReceiver() {
            override fun onReloadTriggered() {
                this@BlockCreator.onReloadTriggered()
            }
        }

    /**
     * Subclasses bind their actions here; setupBlockView calls it after the title has been
     * rendered.
     */
    protected abstract fun setupActions(): BlockCreator<C, A, H>

    fun validate() {
    }

    /**
     * A latch count equal to MAX_SIMULTANEOUS_DATA_LOADING (1) means a load was started and never
     * counted down, so the call returns. When the data is embedded, or a load yields no data, the
     * latch is also counted down, so later calls, reload triggers included, can run again.
     */
    fun loadLazyBlockData(blockDataLoadedListener: BlockDataLoadedListener) {
        // A load is still in progress
        if (lazyDataLoadingLatch != null && lazyDataLoadingLatch!!.count == MAX_SIMULTANEOUS_DATA_LOADING.toLong()) {
            return
        }

        // A fresh latch for each load replaces the old one, so the guard above only ever checks
        // the newest load.
        lazyDataLoadingLatch = CountDownLatch(MAX_SIMULTANEOUS_DATA_LOADING)

        if (blockInfo!!.embeddedBlockData != null) {
            lazyDataLoadingLatch?.countDown()
            blockDataLoadedListener.onBlockDataLoaded()
        } else {
            JsonToken.write.launch {
                val sourceLoader = blockInfo?.sourceLoader ?: return@launch

                // Failed loads are swallowed; the listener is only notified on success
                val blockData = sourceLoader.load<BlockData<C, A>>()
                    ?.catch { }
                    ?.firstOrNull()

                if (null != blockData) {
                    val lazyDataLoadingLatch: CountDownLatch = lazyDataLoadingLatch!!
                    lazyDataLoadingLatch.countDown()

                    // The data is stored before the listener fires, so a listener that re-runs
                    // setup reads the new content through blockData.
                    initBlockData(blockData)
                    blockDataLoadedListener.onBlockDataLoaded()
                } else {
                    lazyDataLoadingLatch?.countDown()
                }
            }
        }
    }

    /**
     * Replaces only the info; lazyblockData and the latch are kept, and blockData still prefers
     * the new info's embedded data.
     */
    fun initInfo(blockInfo: BlockInfo<C, A>?) : BlockCreator<C, A, H> {
        this.blockInfo = blockInfo

        return this
    }

    private fun initBlockData(lazyblockData: BlockData<C, A>?) : BlockCreator<*,*, *> {
        if (lazyblockData == null) {
            throw RuntimeException("Null lazy block data for id: " + id)
        }

        this.lazyblockData = lazyblockData

        return this
    }

    fun withNavThemeDirectives(navThemeDirectives: JsonNode?) : BlockCreator<*,*, *> {
        this.navThemeDirectives = navThemeDirectives

        return this
    }

    /**
     * Embedded data wins whenever present; otherwise the lazy result, which throws
     * RuntimeException if no load ever started and NullPointerException if none has succeeded.
     */
    open val blockData: BlockData<C, A>
        get() = if (blockInfo!!.embeddedBlockData != null) {
            blockInfo!!.embeddedBlockData!!
        } else {
            lazyBlockData!!
        }

    private val lazyBlockData: BlockData<C, A>?
        get() {
            if (lazyDataLoadingLatch == null) {
                throw RuntimeException("Lazy data loading was never started")
            }

            return lazyblockData
        }

    val blockContent: C
        get() = blockData.content

    fun getBlockInfo(): BlockInfo<*, *>? {
        return this.blockInfo
    }

    val id: String
        get() = blockInfo!!.id

    val uiInfo: BlockInfo.UiInfo?
        get() = if (null == blockInfo) null
        else blockInfo!!.uiInfo

    private val blockType: BlockType
        get() = blockInfo!!.blockType

    open val reloadTriggers: ReloadTriggers
        get() = if (blockInfo!!.dataSource != null)
            blockInfo!!.dataSource.getReloadTriggers()
        else
            ReloadTriggers()

    val blockInputKey: String?
        get() = blockInfo!!.blockInputKey

    @JvmOverloads
    fun createNewBlockView(blocksContainer: ViewGroup?, viewId: Int, forceElevate: Boolean? = null) : BlockCreator<C, A, H> {
        val viewType = blockType.viewType
        // An explicit forceElevate wins; otherwise the block type's default applies, then a "card"
        // entry in the embedded theme. Example: default true with theme {"card": false} gives
        // false. Any exception during that lookup, such as absent embedded data, keeps the type
        // default.
        if (forceElevate != null) {
            elevated = forceElevate
        } else {
            elevated = blockType.isDefaultElevation
            try {
                if (blockInfo!!.embeddedBlockData.blockTheme.has("card")) {
                    elevated = blockInfo!!.embeddedBlockData.blockTheme["card"].asBoolean()
                }
            } catch (ignored: Exception) {
            }
        }
        // The holder factory is chosen from the view type again, and the cast to H is unchecked,
        // so a mismatched H fails only where the holder is used.
        @Suppress("UNCHECKED_CAST")
        viewHolder = BlockType.fromViewType(viewType).createBlockViewHolder(
            blocksContainer,
            elevated
        ) as H
        viewHolder.blockView.id = viewId

        return this
    }

    open fun adjustViewHeight() : BlockCreator<C, A, H> {
        val layoutParams = viewHolder.blockView.layoutParams as ViewGroup.MarginLayoutParams
        val context = viewHolder.blockView.context
        val fill = context.resources.getDimension(R.dimen.small).toInt()

        // Banner images get only a bottom margin; their side and top margins are left as the
        // layout set them.
        if (blockType != BlockType.BANNER_IMAGE) {
            layoutParams.setMargins(fill, fill / 2, fill, fill / 2)
        } else {
            layoutParams.bottomMargin = fill / 2
        }

        // For multiplier m, the height is scaled by m, plus fill * (m - 1) for the margins between
        // the spanned rows; fill / 2 * 2 rounds an odd fill down. Example: fill 16, height 100, m
        // 2 gives 200 + 16 = 216.
        if (viewHeight != BlockInfo.UiInfo.Height.SINGLE) {
            val heightMultiplier = viewHeight.heightMultiplier
            layoutParams.height *= heightMultiplier
            layoutParams.height += fill / 2 * 2 * (heightMultiplier - 1)
        }

        return this
    }

    /**
     * Renders with renderValues unless the data source says not to render its response; with no
     * data source it always renders.
     */
    protected fun optionalRender(templateToRenderWithDsResult: String): String {

        return if (blockInfo!!.dataSource == null || blockInfo!!.dataSource.shouldRenderResponse()) {
            obligatoryRender(templateToRenderWithDsResult)
        } else
            templateToRenderWithDsResult
    }

    private fun obligatoryRender(templateToRenderWithDsResult: String): String {

        return StreamReadException.RemoteActionCompatParcelizer(templateToRenderWithDsResult, renderValues)
    }

    fun reSetupBlockView() : BlockCreator<C, A, H> {
        return setupBlockView()
    }

    /**
     * newRv runs first so rendering uses values that match the data source's current setting; a
     * holder with a title view needs non-null titleText.
     */
    open fun setupBlockView() : BlockCreator<C, A, H> {
        newRv()

        if (viewHolder.titleView != null) {
            val titleView = viewHolder.titleView
            titleView!!.text = optionalRender(blockContent.titleText!!)
        }

        setupActions()

        return this
    }

    /**
     * The directives merge the current theme's entry for this block type with navigation and
     * per-block overrides; the per-type title and background colours are passed along with them.
     */
    open fun themeBlockView(): BlockCreator<C, A,H> {
        val directives = blockDirectives

        val titleView = viewHolder.titleView
        Themer.write("title", titleView, directives, BlockBackgrounds.colorsFor(blockType)["title"])

        Themer.write(viewHolder.blockView as View, directives, BlockBackgrounds.colorsFor(blockType)["background"])

        return this
    }

    open fun reThemeBlockView() : BlockCreator<C, A, H> {
        themeBlockView()

        return this
    }

    val blockInputValue: Any?
        get() = viewHolder.getInputValue()

    /**
     * Pair this with unregisterFromChanges when the block goes away, so the receiver stored in
     * updateReceiver is removed.
     */
    fun registerReloadTriggers() : BlockCreator<C, A, H> {
        updateReceiver = blockReloadReceiver
        LocalBroadcastManager.getInstance(writeRaw.RemoteActionCompatParcelizer.read())
            .registerReceiver(updateReceiver!!, AppReloadFilter(reloadTriggers))

        return this
    }

    fun withViewHolder(viewHolder: H) : BlockCreator<C, A, H> {
        this.viewHolder = viewHolder

        return this
    }

    open fun unregisterFromChanges() {
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(writeRaw.RemoteActionCompatParcelizer.read()).unregisterReceiver(updateReceiver!!)
        }
    }

    open fun onReloadTriggered() {
        // Reloads pass through the same latch, so a trigger that arrives during a running load
        // returns at once. On success, both setup and theming run again, since the content and
        // blockTheme can both change.
        loadLazyBlockData(object : BlockDataLoadedListener {
                    override fun onBlockDataLoaded() {
                        reSetupBlockView()
                        themeBlockView()
                    }
                })
    }

    open fun onBlockVisible() {

    }

    open fun getBundleToRestore(): Bundle? {
        return null
    }

    open fun onBlockHidden() {

    }

    open fun removeBlockClickFeedback() {

    }

    open fun restoreFromBundle(bundle: Bundle) {

    }

    fun interface BlockDataLoadedListener {
        fun onBlockDataLoaded()
    }

    /**
     * Wraps the block's root ViewGroup; titleView is looked up once by getBlockTitleId and is null
     * when the layout has no view with that id.
     */
    open class BlockViewHolder(blockView: ViewGroup) : RecyclerView.ViewHolder(blockView) {

        @JvmField
        val titleView: TextView?
        var blockCreator: BlockCreator<*, *, *>? = null
        /**
         * The base returns null; input blocks override this, and blockInputValue reads it.
         */
        open fun getInputValue(): Any? = null

        val blockView: ViewGroup
            get() = itemView as ViewGroup

        @IdRes
        protected open fun getBlockTitleId(): Int = R.id.block_title

        /**
         * This runs in the base constructor, so an overriding getBlockTitleId must not rely on
         * subclass fields, which are not yet initialised.
         */
        init {
            getBlockTitleId().let {
                titleView = blockView.findViewById(it)
            }
        }

        private fun setBlockViewId(viewId: Int) {
            blockView.id = viewId
        }

        fun onViewRecycled() {

        }
    }

    val actions: A
        get() = blockData.actions

    /**
     * Creators are equal when their class, info, content and actions match; content and actions
     * are read through blockData, so both creators need their data available.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BlockCreator<*, *, *>
        if (blockInfo != that.blockInfo) return false
        return if (blockContent != that.blockContent) false else actions == that.actions
    }

    /**
     * Hashes the same three values that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(blockInfo, blockContent, actions))
    }


    protected val blockDirectives: JsonNode
        get() = themeHelper.getCurrentTheme().getBlock(
            blockType,
            navThemeDirectives,
            blockThemeOverrideDirectives
        )

    fun getThemeHelper(): ThemeHelper {
        return themeHelper
    }

    /**
     * Falls back to MissingNode so the theme lookup always receives a non-null node.
     */
    private val blockThemeOverrideDirectives: JsonNode
        get() = if (blockData != null && blockData.blockTheme != null) {
            blockData.blockTheme
        } else MissingNode.getInstance()

    /**
     * Compares the exact pixel height with the single-height dimension; before layout the height
     * is 0, so the result is false.
     */
    protected open val isSingleHeightBlock: Boolean
        get() {
            val blockView = viewHolder.blockView
            val context = blockView.context
            return blockView.height.toFloat() == context.resources.getDimension(R.dimen.view_height)
        }

    /**
     * Blocks without ui info or height count as single height, which adjustViewHeight leaves
     * unscaled.
     */
    protected val viewHeight: BlockInfo.UiInfo.Height
        get() = uiInfo?.height
                ?: BlockInfo.UiInfo.Height.SINGLE

    fun isFromBlockInfo(blockInfo: BlockInfo<*, *>): Boolean {
        return this.blockInfo == blockInfo
    }

    fun withUpdatedBlockInfo(blockInfo: BlockInfo<C, A>?): BlockCreator<C, A, H> {
        return initInfo(blockInfo)
    }

    fun withNewViewId(viewId: Int): BlockCreator<C, A, H> {
        viewHolder.blockView.id = viewId

        return this
    }

    /**
     * A data source that opts out of rendering gets the shared DoNotRenderValues instance; every
     * other case gets a fresh RenderValues.
     */
    fun newRv() {
        if (blockInfo!!.dataSource != null && !blockInfo!!.dataSource.shouldRenderResponse()) {
            renderValues = DoNotRenderValues.INSTANCE
            return
        }

        renderValues = RenderValues()
    }

    fun setBlockInfoForUnitTest(blockInfo: BlockInfo<C, A>?) {
        this.blockInfo = blockInfo
    }

    companion object {
        protected const val TAG = "BlockCreator"

        /**
         * One ThemeHelper shared by all blocks, so every block reads the same current theme.
         */
        private val themeHelper: ThemeHelper =
            ThemeHelper.shared()

        protected fun getThemeHelper(): ThemeHelper {
            return themeHelper
        }

        /**
         * The latch's starting count; loadLazyBlockData reads a latch still at this value as a
         * load in progress.
         */
        private const val MAX_SIMULTANEOUS_DATA_LOADING: Int = 1

        /**
         * Shared by all blocks; adds a click action to the node info so accessibility services are
         * offered a click on the host view.
         */
        @JvmField
        protected var accessibilityClickDelegate: AccessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            }
        }
    }
}
