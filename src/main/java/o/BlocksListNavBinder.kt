/*
 * Sets up a block-list screen on a staggered grid. Construction picks the column count by
 * orientation, adds padding, wires pull-to-refresh, sizes the parallax header when its image loads
 * and pads the list on landscape displays. bindComposeButton shows or hides the compose container,
 * and the theming override tints the new-blocks button and the background. w_ tears all of this
 * down. After w_, the holder is null, so other methods must not be called.
 * BlocksListScrollListener reads layoutManager to drive paging.
 */
package o

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bosch.boschevent.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.prirero.android.adapters.decoration.PaddingDecoration
import com.prirero.android.fragments.BlocksListNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.actions.NavigationBarAction
import com.prirero.android.models.navdoc.BlocksListNavDoc
import kotlin.math.max
import kotlin.math.min

class BlocksListNavBinder(fragment: BlocksListNavFragment, doc: BlocksListNavDoc, view: View) :
    WriterBasedJsonGenerator<BlocksListNavDoc, BlocksListNavFragment>(fragment, doc, view) {

    /**
     * Nullable so that w_ can drop it. Every other use dereferences it with !!, so those uses must
     * come before w_.
     */
    var holder: Holder? = Holder(view)

    /**
     * w_ removes it from the app bar only if it is non-null, then clears it.
     */
    var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    var spanIndices: IntArray = IntArray(1)
    private val contrastMode: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
    /**
     * Assigned once in init. BlocksListScrollListener reads its span count and last visible
     * positions.
     */
    lateinit var layoutManager: StaggeredGridLayoutManager

    /**
     * The var fields are the ones w_ sets to null during teardown.
     */
    inner class Holder(view: View) : WriterBasedJsonGenerator.Holder(view) {
        val coordinatorLayout = view.findViewById<ViewGroup>(R.id.blocks_coordinator_layout)
        var appBar: AppBarLayout? = view.findViewById(R.id.appbar)
        val headerImage = view.findViewById<ImageView>(R.id.header_image)

        init {
            view.findViewById<View>(R.id.collapsing_layout)
        }

        var swipeRefresh: SwipeRefreshLayout? = view.findViewById(R.id.swipeRefreshLayout)
        var recyclerView: RecyclerView? = view.findViewById(R.id.rvBlocks)

        val newBlocksButton = view.findViewById(R.id.btnNewBlocks) as TextView

        val writeAPostContainer = view.findViewById(R.id.write_a_post_container) as ViewGroup
        var postButton = view.findViewById(R.id.postButton) as MaterialButton?
        val profilePicture = view.findViewById(R.id.profile_picture) as ImageView?
    }

    override fun viewHolder(): WriterBasedJsonGenerator.Holder? = holder

    /**
     * Detaches the adapter, layout manager, scroll listeners, refresh, offset and click listeners
     * first, and only then sets the view references and holder to null. Doing it the other way
     * round would make the later !! dereferences throw.
     */
    override fun w_() {
        super.w_()
        holder!!.recyclerView!!.adapter = null
        holder!!.recyclerView!!.layoutManager = null
        holder!!.recyclerView!!.clearOnScrollListeners()
        holder!!.swipeRefresh!!.setOnRefreshListener(null)
        onOffsetChangedListener?.let { holder!!.appBar!!.removeOnOffsetChangedListener(it) }
        holder!!.postButton!!.setOnClickListener(null)
        holder!!.recyclerView = null
        holder!!.swipeRefresh = null
        holder!!.appBar = null
        holder!!.postButton = null
        holder = null

        onOffsetChangedListener = null
    }

    /**
     * Runs after holder and contrastMode are initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    init {
        // Any orientation other than landscape, including undefined, falls back to the portrait
        // column count.
        val numCols = if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            doc.getLandscapeColumnCount()
        else
            doc.getPortraitColumnCount()

        layoutManager = StaggeredGridLayoutManager(numCols, StaggeredGridLayoutManager.VERTICAL)
        holder!!.recyclerView!!.layoutManager = layoutManager

        // Both values go through _reportUnexpectedChar.write, and toInt then drops any fraction.
        val hPadding = _reportUnexpectedChar.write(doc.getListPadding().getHorizontal()).toInt()
        val vPadding = _reportUnexpectedChar.write(doc.getListPadding().getVertical()).toInt()
        holder!!.recyclerView!!.addItemDecoration(PaddingDecoration(hPadding, vPadding))

        // No animation time for item change events
        holder!!.recyclerView!!.itemAnimator!!.changeDuration = 0L

        // With pull-to-refresh off, the layout is disabled rather than left without a listener, so
        // the gesture does nothing.
        if (doc.isPullToRefreshEnabled()) {
            holder!!.swipeRefresh!!.setOnRefreshListener(_writeQuotedLong(this))
        } else {
            holder!!.swipeRefresh!!.isEnabled = false
        }
        holder!!.swipeRefresh!!.setColorSchemeColors(Themer.IconCompatParcelizer().toInt())

        if (doc.getParallaxHeader() != null) {
            val parallaxHeader = doc.getParallaxHeader()
            // No image is requested for a null or empty URL.
            if (!TextUtils.isEmpty(parallaxHeader.getImageUrl())) {
                rehash.RemoteActionCompatParcelizer(parallaxHeader.getImageUrl(), holder!!.headerImage,
                    object : rehash.AudioAttributesCompatParcelizer() {
                        override fun onLoadingComplete(loadedImageDrawable: Drawable?) {
                            super.onLoadingComplete(loadedImageDrawable)
                            if (loadedImageDrawable != null) {
                                val bitmap =
                                    getCurrentContentInsetLeft.drawableToBitmap(loadedImageDrawable.mutate())
                                if (bitmap != null) {
                                    // The callback can arrive after w_ has cleared the holder; in
                                    // that case ?: return skips the sizing.
                                    val headerImage = holder?.headerImage ?: return
                                    val width = headerImage.width.toFloat()
                                    // Takes the image's aspect height at the view width, caps it
                                    // at width / 2.15 and never goes below the current height.
                                    // Example: width 1080 and bitmap 1000x800 give 864, the cap is
                                    // 502.3, so with a current height of 400, maxHeight becomes
                                    // 502.
                                    val headerHeight = max(
                                        headerImage.height.toFloat(), min(
                                            (bitmap.height / bitmap.width.toFloat()) * width,
                                            width / 2.15f
                                        )
                                    )
                                    headerImage.maxHeight = headerHeight.toInt()
                                }
                            }
                        }
                    })
            }
        }

        val listView = holder!!.recyclerView
        if (doc.isLandscapeColumnThin()) {
            // Apply padding to ensure list width align with aspect ratio
            val originalWidth = listView!!.width
            val originalHeight = listView.height
            val treeObserver: ViewTreeObserver = listView.getViewTreeObserver()
            treeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (listView.width == originalWidth && listView.height == originalHeight) {
                        return
                    }
                    listView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val display: Display = fragment!!.activity!!.windowManager.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val width = size.x
                    val height = size.y
                    // Narrows the list by the display's aspect ratio. Example: a 1920x1080 display
                    // gives a ratio of 1.78, a 1920-wide list becomes 1080, and each side gets 420
                    // pixels of padding.
                    if (width > height) {

                        val ratio = width / height.toDouble()
                        val adjustedListWidth = (listView.width / ratio).toInt()
                        val padding = (listView.width - adjustedListWidth) / 2
                        listView.setPadding(padding, 0, padding, 0)
                    } else {
                        listView.setPadding(0, 0, 0, 0)
                    }
                }
            })
        } else {
            listView!!.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * If several actions have the path actions/compose-post, the last one wins. With none, the
     * container is hidden and nothing else is bound.
     */
    fun bindComposeButton() {
        var newPost: NavigationBarAction? = null
        for (action in navDoc.getNavigationBarActions()) {
            if ("actions/compose-post" == action.path) {
                newPost = action
            }
        }

        // Hide the compose container if the action isn't present
        val bindPost = newPost != null
        holder!!.writeAPostContainer.visibility = if (bindPost) View.VISIBLE else View.GONE
        if (!bindPost) {
            return
        }

        // Use the contrast mode background when a non-default appearance is active
        if (contrastMode.appearance !== ContrastModeHelper.Appearance.Default) {
            val backgroundColor = contrastMode.resolveColor(ContrastModeColor.Background3, Color.WHITE)
            holder!!.writeAPostContainer.setBackgroundColor(backgroundColor)
        }

        // The picture loads only when an event object is present. Its path is the pid followed by
        // -photo/photo, and icon.nophoto/file.png is also passed.
        var profilePicUrl: String? = null
        val event = JsonToken.RatingCompat().IconCompatParcelizer
        if (event != null) {
            profilePicUrl = event.pid + "-photo/photo"
        }
        if (profilePicUrl != null) {
            rehash.read(profilePicUrl, holder!!.profilePicture, "icon.nophoto/file.png", false)
        }

        holder!!.postButton!!.text = JsonToken.MediaDescriptionCompat().translate("feed.write_a_post")
        // newPost cannot be null here, because the method returns earlier when it is.
        holder!!.postButton!!.setOnClickListener { JsonToken.IconCompatParcelizer().executeAppScript(newPost!!) }
    }

    /**
     * Tints a mutated drawable so the colour filter does not reach other views that share its
     * state. It also sets white text and themes the coordinator with Background4.
     */
    override fun AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer()

        val themeConfig = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)
        val context = writeRaw.read

        val btnNewBlocksDrawable = holder!!.newBlocksButton.background.mutate()
        btnNewBlocksDrawable.setColorFilter(Themer.IconCompatParcelizer().toInt(), PorterDuff.Mode.SRC_ATOP)
        holder!!.newBlocksButton.background = btnNewBlocksDrawable
        holder!!.newBlocksButton.setTextColor(context.resources.getColor(android.R.color.white))

        Themer.write("view", holder!!.coordinatorLayout, themeConfig, ContrastModeColor.Background4)
    }
}
