/*
 * Turns a navigation document's data into row views. A caller first sets the document and render
 * type through IconCompatParcelizer(doc, rowRenderType), then read(rowNode, group) or fetchRowInfo
 * loads one row-data map, and setupRows binds it into a container. For each row, setupRows reuses
 * or inflates a child view and wraps it in a holder of type H; write(viewHolder, data) fills text,
 * badge, image and click handling, and IconCompatParcelizer(viewHolder, data) applies theme
 * styling. The document, render type, row node and clickable flag are instance state shared by
 * these steps, so the setup call must come first, since several later steps dereference that state
 * with !!.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.RenderableNavDoc
import com.prirero.android.models.navdoc.RowRenderType
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.ui.inflaters.rowinfo.RowInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

abstract class JsonReadFeature<H : JsonReadFeature.write, I : BaseRowInfo>(
    contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
) {

    /**
     * Both fields are set only by IconCompatParcelizer(doc, rowRenderType); theming, inflating and
     * click handling read them later.
     */
    private var navDoc: RenderableNavDoc? = null
    private var rowRenderType: RowRenderType? = null

    private var clickable: Boolean = false

    /**
     * Row JSON used for theme lookup; assigned by read(rowNode, group) and fetchRowInfo.
     */
    @JvmField
    var rowNode: JsonNode? = null

    /**
     * Looks up each subview by id once; a layout without one of these ids leaves that field null,
     * and binding and theming skip null views.
     */
    open class write(rowView: View) : RecyclerView.ViewHolder(rowView) {
        @JvmField
        var `MediaBrowserCompat$CustomActionResultReceiver`: TextView? = rowView.findViewById<View>(R.id.title) as TextView?
        @JvmField
        var AudioAttributesImplApi21Parcelizer: TextView? = rowView.findViewById<View>(R.id.subtitle) as TextView?
        @JvmField
        var AudioAttributesImplApi26Parcelizer: ImageView? = rowView.findViewById<View>(R.id.image) as ImageView?
        @JvmField
        var read: TextView? = rowView.findViewById<View>(R.id.badge) as TextView?
        @JvmField
        var imageArrow: ImageView? = rowView.findViewById<View>(R.id.image_arrow) as ImageView?
        @JvmField
        var IconCompatParcelizer: ImageView? = rowView.findViewById<View>(R.id.backgroundImage) as ImageView?
        @JvmField
        var AudioAttributesCompatParcelizer: View? = rowView.findViewById<View>(R.id.backgroundOverlay)
        @JvmField
        var horizontalDivider: View? = rowView.findViewById<View>(R.id.horizontalDivider)
    }

    /**
     * The default builds a plain write holder and casts it unchecked to H, so a subclass whose H
     * adds members must override this to build its own holder.
     */
    @Suppress("UNCHECKED_CAST")
    open fun AudioAttributesCompatParcelizer(view: View): H {
        return write(view) as H
    }

    open fun write(viewHolder: H, data: I) {
        data.`MediaBrowserCompat$ItemReceiver`.setTextOrHide(
            viewHolder.`MediaBrowserCompat$CustomActionResultReceiver`
        )
        data.AudioAttributesImplApi21Parcelizer.setTextOrHide(
            viewHolder.AudioAttributesImplApi21Parcelizer
        )

        // Example: a value of "2.0" that CouchTyper.toFloat reads as 2.0 shows "2"; "2.7" shows
        // "2" because toInt truncates; "0" or text it cannot parse leaves the badge INVISIBLE.
        val badgeValue = data.IconCompatParcelizer


        viewHolder.read?.let { badge ->
            // A single space shows the badge without changing its text
            if (badgeValue == " ") {
                badge.visibility = android.view.View.VISIBLE
            } else {
                val trimmedValue = badgeValue?.trim { it <= ' ' }.orEmpty()

                val formattedBadgeValue = if (trimmedValue.isNotEmpty()) {
                    // show 1 instead of 1.0
                    CouchTyper.toFloat(trimmedValue)?.takeIf { it != 0f }?.toInt()?.toString()
                        ?: ""
                } else ""

                if (formattedBadgeValue.isEmpty()) {
                    // INVISIBLE keeps the badge's space in the layout
                    badge.visibility = android.view.View.INVISIBLE
                } else {
                    badge.text = formattedBadgeValue
                    badge.visibility = android.view.View.VISIBLE
                }
            }
        }

        // Empty strings become null, so the image loader treats an empty field and a missing field
        // the same way.
        val backgroundImage = data.write.takeUnless { it.isNullOrEmpty() }
        val image = data.`MediaBrowserCompat$CustomActionResultReceiver`.takeUnless { it.isNullOrEmpty() }
        AudioAttributesCompatParcelizer(backgroundImage, viewHolder.AudioAttributesImplApi26Parcelizer, data, image)

        // Only true after read(rowNode, group) or fetchRowInfo has run.
        if (clickable) {
            val rowClickable = data.RatingCompat
            val itemView = viewHolder.itemView
            val context = itemView.context
            // The document is read when the row is tapped, not when it is bound, so it must still
            // be set at click time.
            itemView.setOnClickListener {
                val navEvents = IconCompatParcelizer()!!.navEventSpecs
                AudioAttributesImplBaseParcelizer.read(navEvents, null, rowClickable, context)
            }
        }

        // Shown last, after every field has been bound.
        viewHolder.itemView.visibility = View.VISIBLE
    }

    open fun AudioAttributesCompatParcelizer(imageUrl: String?, imageView: ImageView?, data: I, imgUrlExact: String?) {
        // With both URLs empty the bitmap is cleared, but the view's visibility is left as it was.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(imgUrlExact)) {
            imageView?.setImageBitmap(null)
        } else {
            if (imageView != null) {
                imageView.visibility = View.VISIBLE

                if (imageView.getTag(R.id.no_placeholder) != null) {
                    // Dummy image requested, so don't download anything, just remove previous
                    imageView.setImageBitmap(null)
                } else {
                    rehash.RemoteActionCompatParcelizer(
                        imageUrl = imageUrl,
                        imageView = imageView,
                        imgUrlExact = imgUrlExact
                    )
                }
            }
        }
    }

    /**
     * MissingNode stands in for an absent row so the theme lookup never receives null.
     */
    protected fun AudioAttributesCompatParcelizer(): JsonNode {
        return rowNode ?: MissingNode.getInstance()
    }

    /**
     * Resolves the row's theme from the current theme using the render type, the row node and the
     * document's rowThemeOverride, so the document must already be set.
     */
    protected open fun read(): JsonNode {
        return themeHelper.getCurrentTheme().getRow(
            rowRenderType,
            AudioAttributesCompatParcelizer(),
            IconCompatParcelizer()!!.rowThemeOverride
        )
    }

    open fun IconCompatParcelizer(viewHolder: H, data: I) {
        val row = read()

        // Without a render type the map is empty, so every key lookup below yields null.
        val themeViewGroupMap = rowRenderType?.let {
            getTargetType.read(it)
        } ?: mapOf()

        Themer.write(viewHolder.itemView, row, themeViewGroupMap["background"])
        viewHolder.`MediaBrowserCompat$CustomActionResultReceiver`?.let {
            Themer.write("title", it, row, themeViewGroupMap["title"])
        }
        viewHolder.AudioAttributesImplApi21Parcelizer?.let {
            Themer.write("subtitle", it, row, themeViewGroupMap["subtitle"])
        }
        viewHolder.read?.let {
            Themer.write("badge", it, row, themeViewGroupMap["badge"])
        }
        viewHolder.imageArrow?.let {
            Themer.write("list_row", it, row)
        }
        viewHolder.AudioAttributesImplApi26Parcelizer?.let {
            Themer.write("image_view", it, row)
        }
        viewHolder.horizontalDivider?.let {
            Themer.read("title", it, row, themeViewGroupMap["divider"])
        }
    }

    open fun IconCompatParcelizer(): RenderableNavDoc? {
        return navDoc
    }

    protected fun RemoteActionCompatParcelizer(): RowRenderType? {
        return rowRenderType
    }

    fun createRowView(parent: ViewGroup): View {
        return write(rowRenderType!!.resourceId, parent)
    }

    fun createView(group: ViewGroup, layout: Int): View {
        return write(layout, group)
    }

    protected open fun write(layout: Int, container: ViewGroup): View {
        return LayoutInflater.from(container.context).inflate(layout, container, false)
    }

    /**
     * navDoc is stored before the layout check because IconCompatParcelizer() reads it; a null doc
     * makes the !! throw.
     */
    fun IconCompatParcelizer(doc: RenderableNavDoc?, rowRenderType: RowRenderType) {
        this.navDoc = doc

        if (IconCompatParcelizer()!!.useGridLayout()) {
            rowRenderType.renderCellLayout()
        } else {
            rowRenderType.renderRowLayout()
        }

        this.rowRenderType = rowRenderType
    }

    /**
     * Returns the container at once, possibly still empty; the coroutine fills it when the row
     * data arrives. Without a group, a vertical full-width LinearLayout is created.
     */
    fun read(rowNode: JsonNode?, group: ViewGroup? = null): ViewGroup {
        val localGroup = group ?: createContainer(writeRaw.read() as Context)

        this.rowNode = rowNode
        this.clickable = true

        // Rows are loaded asynchronously and bound into the returned container
        JsonToken.write.launch {
            val doc = IconCompatParcelizer() ?: return@launch

            // The events-list document does not load data; it binds one fixed row built from these
            // title and image keys.
            if (doc.id == "eventslist") {
                val eventRowData = mapOf(
                    "title" to "section_title.other_events",
                    "img" to "icon.spotman.all-events"
                )
                val eventInfo = getAndClear<BaseRowInfo>(doc).AudioAttributesCompatParcelizer(eventRowData)
                setupRows(localGroup, mutableListOf(eventInfo!!))
                return@launch
            }

            val sourceLoader = doc.sourceLoader ?: return@launch
            val rowFlow = sourceLoader.load<Map<String, Any>>() ?: return@launch
            // Loading errors are swallowed by catch, and only the first emitted map is used; an
            // empty flow leaves the container untouched.
            val rowData = rowFlow.catch { }.firstOrNull()
            if (rowData != null) {
                val rowInfo = getAndClear<BaseRowInfo>(doc).AudioAttributesCompatParcelizer(rowData)
                setupRows(localGroup, mutableListOf(rowInfo!!))
            }
        }

        return localGroup
    }

    /**
     * Suspending counterpart of read(rowNode, group): it returns the row info instead of binding
     * it, and returns null when there is no document, no loader, no flow or no data.
     */
    suspend fun fetchRowInfo(rowNode: JsonNode?): BaseRowInfo? {
        this.rowNode = rowNode
        this.clickable = true

        val doc = IconCompatParcelizer() ?: return null

        if (doc.id == "eventslist") {
            val eventRowData = mapOf(
                "title" to "section_title.other_events",
                "img" to "icon.spotman.all-events"
            )
            return getAndClear<BaseRowInfo>(doc).AudioAttributesCompatParcelizer(eventRowData)
        }

        val sourceLoader = doc.sourceLoader ?: return null
        val rowFlow = sourceLoader.load<Map<String, Any>>() ?: return null
        // Same loading rule as read(rowNode, group): errors and empty flows yield null, and only the first
        // map counts.
        val rowData = rowFlow.catch { }.firstOrNull()
        return if (rowData != null) {
            getAndClear<BaseRowInfo>(doc).AudioAttributesCompatParcelizer(rowData)
        } else {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setupRows(group: ViewGroup, rows: List<BaseRowInfo>) {
        val isEmpty = rows.isEmpty()

        // The container is hidden when there are no rows, or when the first row is a RowInfo whose
        // map holds "visible" = false; a missing key or a non-RowInfo row counts as visible.
        group.visibility = if (!isEmpty && (rows[0] as? RowInfo)?.RatingCompat?.get("visible") != false) {
            View.VISIBLE
        } else {
            View.GONE
        }

        for ((index, rowDataItem) in rows.withIndex()) {
            val rowData = rowDataItem as I
            // Existing children are reused by position; a new view is inflated only when the
            // container has no child at that index, which needs rowRenderType to be set.
            val rowView = group.getChildAt(index)

            val rowViewHolder = if (rowView == null) {
                val view = createRowView(group)

                group.addView(view)

                AudioAttributesCompatParcelizer(view)
            } else {
                AudioAttributesCompatParcelizer(rowView).also {
                    IconCompatParcelizer(it, rowData)
                }
            }

            write(rowViewHolder, rowData)
            IconCompatParcelizer(rowViewHolder, rowData)
        }

        val itemChildCount = group.childCount
        val visibleItemCount = rows.size

        // Drops leftover children from a previous, longer binding. Example: 5 children and 3 rows
        // remove index 4 then 3; going downward keeps the lower indices valid while removing.
        for (i in itemChildCount - 1 downTo visibleItemCount) {
            group.removeViewAt(i)
        }
    }

    companion object {
        protected const val TAG = "BaseRowInflater"

        /**
         * Shared by all inflaters and obtained once, when the companion is first used.
         */
        private val themeHelper = ThemeHelper.shared()

        private fun createContainer(context: Context): ViewGroup {
            val container = LinearLayout(context)
            container.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            container.orientation = LinearLayout.VERTICAL

            return container
        }

        /**
         * Shows the text capped at 150 characters per allowed line, or hides the view while
         * keeping its space. Example: maxLines 2 gives a 300-character cap, so 350 characters are
         * cut to 300 and end with an ellipsis. Empty text or a non-positive maxLines makes the
         * view INVISIBLE.
         */
        private fun String.setTextOrHide(view: TextView?) {
            if (view != null) {
                var text = this
                if (!TextUtils.isEmpty(text) && view.maxLines > 0) {
                    // Cap the text length per visible line
                    val k = 150
                    val max = k * view.maxLines
                    if (max > 0 && text.length > max) {
                        text = text.substring(0, max)
                        view.ellipsize = TextUtils.TruncateAt.END
                    }

                    view.text = text
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.INVISIBLE
                }

                // The content description is set in both branches, so it always matches the text
                // that was given, truncated or not.
                view.contentDescription = text
            }
        }
    }
}
