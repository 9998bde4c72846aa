/*
 * Backs a RecyclerView list of event and invitation rows grouped under category headers, with
 * filtering by time status and by free text. updateRows sorts the incoming rows with
 * RowComparator, drops a leading selected row, inserts one header per category that has rows, and
 * stores the result in allRows, which rows then copies. setFilterType and setFilterText build a
 * pass/fail map over allRows and apply it to rows one entry at a time: failed rows are removed and
 * passing rows are inserted at their sorted position, each with an item-level notification.
 * Category data and prebuilt header rows live in companion-object maps that every adapter instance
 * shares and that the constructor and each updateRows call rebuild. onBindViewHolder fills the
 * date range, city, icon and optional username for non-header rows and passes clicks on to the
 * Listener.
 */
package o

import timber.log.Timber
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.adapters.recyclerviews.RecyclerModelAdapter
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.eventlist.EventListViewModel
import com.prirero.android.eventlist.EventListViewModel.EventTimeStatus
import com.prirero.android.eventlist.data.EventRowInfo
import com.prirero.android.eventlist.view.EventListFilterLayout
import com.prirero.android.eventlist.view.EventListFilterLayout.FilterType
import com.prirero.android.models.Invitation
import com.prirero.android.models.InvitationResponse.Category
import com.prirero.android.utils.ObjectMapperFactory
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Adapter for the RecyclerView in the event list
 */
class EventListAdapter(listener: Listener?) : RecyclerModelAdapter<EventRowInfo, EventListAdapter.EventViewHolder>() {

    /**
     * Callbacks for row clicks and for each applied filter entry; the adapter calls it through a
     * nullable field set once at construction.
     */
    interface Listener {
        fun onRowLongClicked(view: View, row: EventRowInfo)
        fun onRowClicked(view: View, row: EventRowInfo)
        fun onFiltersApplied()
    }

    /**
     * Visible rows in display order; positions here are the adapter positions used by the
     * RecyclerView and by every notify call.
     */
    private val rows = ArrayList<EventRowInfo>()
    /**
     * Full sorted list including category headers, rebuilt by updateRows; filtering reads from it
     * and never changes it.
     */
    private val allRows = ArrayList<EventRowInfo>()

    /**
     * Null or ALL means no status filtering (see filterStatus).
     */
    private var filterType: EventListFilterLayout.FilterType? = null
    /**
     * Null or empty means no text filtering, because buildFilteredRows checks it with
     * TextUtils.isEmpty.
     */
    private var filterText: String? = null
    private var listener: Listener? = null
    /**
     * Read once at construction, so a later change to the preference only shows in a newly created
     * adapter.
     */
    private val showRemoteStatus: Boolean

    init {
        this.listener = listener
        // Reads a boolean from the default shared preferences, defaulting to false when the key is
        // absent.
        showRemoteStatus = PreferenceManager.getDefaultSharedPreferences(application.applicationContext).getBoolean(decodeString(charArrayOf(), (39 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), 9 - KeyEvent.normalizeMetaState(0)).intern(), false)
        // Builds the fixed meta categories straight away so that RowComparator and the header
        // logic can resolve categories before any server categories arrive.
        updateCategories(null)
    }

    /**
     * Uses listener!!, so clicks need a non-null listener.
     */
    fun onRowClickedInternal(row: EventRowInfo, view: View) {
        listener!!.onRowClicked(view, row)
    }

    /**
     * Returning true marks the long click as consumed, so no normal click follows it.
     */
    fun onRowLongClickInternal(row: EventRowInfo, view: View): Boolean {
        listener!!.onRowLongClicked(view, row)
        // Tells the View system the long click was consumed.
        return true
    }

    /**
     * Re-runs both filters, not just the text filter, because buildFilteredRows always starts from
     * the status pass.
     */
    fun setFilterText(filterText: String?) {
        this.filterText = filterText
        applyFilters(buildFilteredRows())
    }

    /**
     * Re-runs both filters, because a row's final value depends on its status result and on the
     * current text.
     */
    fun setFilterType(filterType: EventListFilterLayout.FilterType?) {
        this.filterType = filterType
        applyFilters(buildFilteredRows())
    }

    /**
     * Called to replace the data set.
     *
     * @param rows
     * The row data to display, does not yet include categories' headers
     * @param categories
     * Category info for all known categories
     */
    fun updateRows(rows: MutableList<EventRowInfo>, categories: MutableList<Category>?) {
        // Must run before sorting: RowComparator looks up category order in the maps this call
        // rebuilds. When a list is passed, the meta categories are appended to that caller's list.
        updateCategories(categories)

        // Sort by category order, headers first, then by name
        Collections.sort(rows, RowComparator())

        // Only index 0 is checked; the sort just before orders rows by category order, and the
        // SELECTED meta category has order -1.
        removeSelectedRow(rows)

        // allRows becomes the sorted rows with headers placed in front of the first row of each
        // category.
        allRows.clear()
        allRows.addAll(insertCategoryHeaders(rows))

        // Visible rows reset to the full list; the current filter values are only applied again on
        // the next setFilterText or setFilterType call.
        this.rows.clear()
        this.rows.addAll(allRows)

        // A full refresh, since positions are not tracked across the replacement.
        notifyDataSetChanged()
    }

    /**
     * Only a row present in allRows is removed from the visible list as well; an unknown row
     * leaves both lists unchanged.
     */
    fun removeRow(row: EventRowInfo) {
        val index = allRows.indexOf(row)
        if (index >= 0) {
            allRows.removeAt(index)
        } else {
            return
        }
        // Removing from rows fires notifyItemRemoved at the row's visible index, if it is
        // currently shown.
        removeRow2(row)
    }

    /**
     * Removes a row only from the visible list, leaving allRows alone; filtering uses it so hidden
     * rows can come back later.
     */
    private fun removeRow2(row: EventRowInfo) {
        val index = rows.indexOf(row)
        if (index >= 0) {
            rows.removeAt(index)
            // Fires only when the row was visible, so hiding an already hidden row sends no
            // notification.
            notifyItemRemoved(index)
        }
    }

    /**
     * Holders are recycled, so each non-header branch sets every view it touches, including
     * visibility and click listeners.
     */
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val row = rows[position]

        holder.title.text = row.label
        // Header category has always null date fields, so skip most of the initialization
        if (row.rowType == EventRowInfo.Type.HEADER) {
            // Headers show only their label; the rest of the binding assumes an event or
            // invitation row with dates.
            return
        }

        // Uses Joda's locale-dependent short date style; start and end are printed with the same
        // formatter and joined with " - ".
        var dfmt = DateTimeFormat.shortDate()

        val dateLabel: String
        // Reference comparison with the UNKNOWN_DATE_TIME sentinel; if either end of the range is
        // unknown, the date text is left empty.
        if (row.startTime !== PrireRoEvent.UNKNOWN_DATE_TIME && row.endTime !== PrireRoEvent.UNKNOWN_DATE_TIME) {
            if (row.timeZone != null) {
                // Prints the dates in the row's own zone when one is set, otherwise in Joda's
                // default zone.
                dfmt = dfmt.withZone(row.timeZone)
            }
            dateLabel = dfmt.print(row.startTime) + " - " + dfmt.print(row.endTime)

        } else {
            dateLabel = ""
        }
        holder.dates.text = dateLabel

        // The city comes from a "venue" map in the event description, or from the invitation's
        // venue. A missing venue or a value of another type makes the cast throw, and the catch
        // below falls back to "".
        var locationLabel: String?
        try {
            if (row.event != null) {
                // Unchecked cast: the description value must be a LinkedHashMap, or a
                // ClassCastException is caught below.
                val venue = row.event!!.eventDescription.get("venue") as LinkedHashMap<*, *>
                locationLabel = venue.get("city") as String?
            } else if (row.invitation != null) {
                val venue = row.invitation!!.venue as LinkedHashMap<*, *>
                locationLabel = venue.get("city") as String?
            } else {
                locationLabel = ""
            }
        } catch (e: Exception) {
            // Logs without the exception and shows an empty location instead of failing the bind.
            Timber.e("Couldn't get venue location")
            locationLabel = ""
        }

        holder.location.text = locationLabel

        // Invitation rows get the overlay; event rows hide it.
        holder.notInstalledOverlay.visibility = if (row.invitation != null) View.VISIBLE else View.GONE
        bindImage(holder, row)


        // Listeners are reattached on every bind so that a recycled view reports the row it
        // currently shows.
        holder.itemView.setOnClickListener { v -> onRowClickedInternal(row, v) }
        holder.itemView.setOnLongClickListener { v -> onRowLongClickInternal(row, v) }

        // remote status (username) is only shown when the showRemoteStatus setting is enabled
        if (showRemoteStatus) {
            // Both branches set visibility because a recycled view may still carry the other
            // state.
            holder.username.visibility = View.VISIBLE
            holder.username.text = row.remoteStatus ?: ""
        } else {
            holder.username.visibility = View.GONE
        }
    }

    /**
     * Loads the event icon into the row
     */
    private fun bindImage(holder: EventViewHolder, item: EventRowInfo) {
        // Event fields take precedence; a row with no event is treated as an invitation and uses
        // invitation!!.
        val nodeUrl = if (item.event != null) item.event!!.nodeUrl else item.invitation!!.nodeUrl
        val eid = if (item.event != null) item.event!!.eid else item.invitation!!.eid

        // With no node URL nothing is loaded into the icon view.
        if (nodeUrl != null) {
            val imageUrl = "$nodeUrl/api/v1/"

            ImageLoader.loadImage(buildEventIconUrl(imageUrl, eid), holder.icon, placeholder = R.drawable.event_placeholder)
        }
    }

    /** The event's base on the node API ({nodeUrl}/api/v1/eid/{eid}), where its icon is asked for. */
    private fun buildEventIconUrl(apiUrl: String, eid: String) = "${apiUrl}eid/$eid"

    /**
     * View type 2, used for event and invitation rows, gets the in-category layout; any other
     * type, meaning headers (1), gets list_row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // Must stay in step with getItemViewType's numbering.
        val layout = if (viewType == 2)
            R.layout.list_row_in_category
        else
            R.layout.list_row

        val convertView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return EventViewHolder(convertView)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a HEADER row gives 1 and an EVENT row gives 2.
        return if (rows[position].rowType == EventRowInfo.Type.HEADER) 1 else 2
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * Map order is arbitrary (it is a HashMap), which is fine because insertRow places each row by
     * comparison and not by map order.
     */
    private fun applyFilters(rowsToApply: Map<EventRowInfo, Boolean>) {
        val it = rowsToApply.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            // A false value hides the row; a true value shows it, and showing an already visible
            // row does nothing.
            val filtered = !entry.value
            if (filtered) {
                removeRow2(entry.key)
            } else {
                insertRow(entry.key)
            }
            // Called inside the loop, once for each map entry.
            listener?.onFiltersApplied()
        }
    }

    /**
     * Duplicates are ignored, so repeated filter passes do not add a row twice.
     */
    private fun insertRow(row: EventRowInfo) {
        if (rows.contains(row)) {
            return
        }

        // Inserts before the first row that sorts after the new one, or at the end. Example in
        // category order 1000 with [header, "A", "C"]: inserting "B" skips the header (header
        // sorts first) and "A", then stops at "C", so index is 2.
        var index = rows.size
        for (i in rows.indices) {
            // Uses the same comparison as updateRows' sort, so rows keeps allRows' order.
            if (RowComparator.compareRows(row, rows[i]) < 0) {
                index = i
                break
            }
        }
        rows.add(index, row)
        notifyItemInserted(index)
    }

    /*
     * Returns a map of rows to whether they pass the type filter and the text filter.
     */
    private fun buildFilteredRows(): Map<EventRowInfo, Boolean> {
        // Starts from the status result for every row in allRows, then narrows the rows that
        // passed it by text.
        val out = filterByStatus()
        // Only rows that passed the status filter are text-checked; failed rows keep false.
        val visibleRows = rowsPassingFilter(out)
        val text = filterText

        // With no text, every status-passing row, headers included, stays true.
        if (TextUtils.isEmpty(text)) {
            for (row in visibleRows) {
                out[row] = true
            }
            return out
        }

        // Match the filter text against title and subtitle, ignoring case
        for (row in visibleRows) {
            // Headers keep their status value, so text matching never hides a header by itself.
            if (row.rowType != EventRowInfo.Type.HEADER) {
                val title = row.label ?: ""
                val subtitle = row.subtitle ?: ""
                // Case-insensitive substring match on label or subtitle; for example "conf"
                // matches a label of "Annual Conference". A null label or subtitle counts as "".
                if (title.lowercase().contains(text!!.lowercase()) || subtitle.lowercase().contains(text.lowercase())) {
                    out[row] = true
                } else {
                    out[row] = false
                }
            }
        }
        return out
    }

    /*
     * Returns a map of rows to filter status. filterType field determines what to look for.
     */
    private fun filterByStatus(): HashMap<EventRowInfo, Boolean> {
        // Always filters the full list, so rows hidden earlier can pass again.
        val rowsToSearch = allRows
        val out = HashMap<EventRowInfo, Boolean>()

        // A non-null status keeps only non-header rows with exactly that status; every header is
        // marked false.
        val status = filterStatus(filterType)
        if (status != null) {
            val it = rowsToSearch.iterator()
            while (it.hasNext()) {
                val row = it.next()
                // Identity comparison of enum values, which is equivalent to equality for enums.
                if (row.eventTimeStatus() === status && row.rowType != EventRowInfo.Type.HEADER) {
                    out.put(row, true)
                } else {
                    out.put(row, false)
                }
            }
        } else {
            // Get all rows as passing the filter
            val it = rowsToSearch.iterator()
            // First marks every row, headers included, as passing; the putAll below then
            // overwrites the header entries.
            while (it.hasNext()) {
                out[it.next()] = true
            }

            // Filter out category header rows with no visible items
            out.putAll(collectCategoryRows(rowsToSearch))
        }

        return out
    }

    // Inserts each category header before the first row of its category
    private fun insertCategoryHeaders(rows: MutableList<EventRowInfo>): MutableList<EventRowInfo> {
        // Holds this adapter's monitor while it walks the category header map.
        synchronized(this) {
            // Working copy of headers still to place; each one is removed once placed, so it is
            // inserted at most once.
            val headers = ArrayList(categoryRows.values)
            var iterator = headers.iterator()
            var i = 0
            // Stops early once every header is placed. Assumes rows are already sorted by
            // category, so a header's first match is the first row of its category.
            while (i < rows.size && !headers.isEmpty()) {
                val row = rows[i]
                if (row.rowType != EventRowInfo.Type.HEADER) {
                    while (iterator.hasNext()) {
                        val header = iterator.next().row
                        // A header that is already in the list is dropped as a candidate and not
                        // inserted again.
                        if (rows.contains(header)) {
                            iterator.remove()
                            continue
                        }
                        // Reference comparison of the categories resolved through the shared maps.
                        if (row.category(categoriesById, categoryRows) === header.category(categoriesById, categoryRows)) {
                            rows.add(i, header)
                            // Skips past the inserted header, so the increment below moves beyond
                            // the current row rather than checking it again.
                            i++
                            iterator.remove()
                            break
                        }
                    }
                    // Restarts the scan over the remaining headers for the next non-header row.
                    iterator = headers.iterator()
                }
                i++
            }
        }
        return rows
    }


    companion object {
        /**
         * Lookup grid for decodeString, read as CIPHER_WIDTH rows of CIPHER_WIDTH characters.
         */
        private val cipherTable = charArrayOf()
        private const val CIPHER_WIDTH = '\u0003'

        private val application: writeRaw = writeRaw.read

        /*
         * Category handling
         */

        private val categoriesById = LinkedHashMap<String, Category>()
        /**
         * Category id to (category, prebuilt header row). Shared by every instance and rebuilt by
         * updateCategories; the SELECTED category has no entry.
         */
        private val categoryRows = LinkedHashMap<String, RowEntry<Category, EventRowInfo>>()

        /**
         * Maps a filter choice to the status rows must match; null, meaning no status filtering,
         * is returned for ALL, for a null choice and for any other value.
         */
        private fun filterStatus(filterType: FilterType?): EventListViewModel.EventTimeStatus? {
            filterType?.let {
                when (it) {
                    FilterType.ALL -> return null

                    FilterType.TESTING -> return EventListViewModel.EventTimeStatus.TESTING
                    FilterType.ONGOING -> return EventListViewModel.EventTimeStatus.CURRENT
                    FilterType.FUTURE -> return EventListViewModel.EventTimeStatus.UPCOMING
                    FilterType.PAST -> return EventListViewModel.EventTimeStatus.PAST

                    else -> return null
                }
            }
            return null
        }

        /**
         * Returns null for a null event; otherwise builds an EVENT row keyed by eid and pid.
         */
        @JvmStatic
        fun rowForEvent(event: PrireRoEvent?): EventRowInfo? {
            if (event == null) {
                return null
            }
            val row = EventRowInfo(EventRowInfo.Type.EVENT, event.eid, event.pid)
            row.event = event
            // Without a "title" key the eid serves as the label, so the row never has a null label
            // from this path.
            if (event.eventDescription.containsKey("title")) {
                val eventDescription = event.eventDescription
                row.label = JsonToken.MediaDescriptionCompat().lookup("title", eventDescription, null, true)
            } else {
                row.label = event.eid
            }
            event.imgUrl
            row.startTime = event.startDateTime
            row.endTime = event.endDateTime
            row.timeZone = event.timeZone
            event.isEventLocked
            row.categoryKey = event.categoryId
            row.stageStatus = EventRowInfo.StageStatus.fromLabel(event.stage)
            return row
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rowForInvitation(invitation: Invitation): EventRowInfo {
            val row = EventRowInfo(EventRowInfo.Type.INVITATION, invitation.eid, invitation.pid)
            // The mapper turns the invitation into a map for the lookup calls, and only when title
            // or subtitle is non-null.
            val mapper = ObjectMapperFactory.getObjectMapper()
            row.invitation = invitation
            if (invitation.title == null) {
                row.label = ""
            } else {
                // Unchecked cast of the converted tree to a String-keyed map, as the @Suppress
                // above allows.
                val tree = mapper.convertValue(invitation, Map::class.java) as Map<String, Any>
                row.label = JsonToken.MediaDescriptionCompat().lookup("title", tree, null, true)
            }
            var subtitle = ""
            if (invitation.subtitle != null) {
                val tree = mapper.convertValue(invitation, Map::class.java) as Map<String, Any>
                subtitle = JsonToken.MediaDescriptionCompat().lookup("subtitle", tree, null, true)
            }
            row.subtitle = subtitle
            // Invitation dates are seconds since the epoch and DateTime needs milliseconds: for
            // example 1,500,000,000 s becomes 1,500,000,000,000 ms.
            row.startTime = DateTime(TimeUnit.SECONDS.toMillis(invitation.startDate))
            row.endTime = DateTime(TimeUnit.SECONDS.toMillis(invitation.endDate))
            // DateTimeZone.forID throws IllegalArgumentException for an unrecognised zone id.
            if (invitation.timezone != null) {
                row.timeZone = DateTimeZone.forID(invitation.timezone)
            }
            row.categoryKey = invitation.categoryId
            row.stageStatus = EventRowInfo.StageStatus.fromLabel(invitation.stage)
            return row
        }

        // Drops the leading row when it is the selected event
        private fun removeSelectedRow(rows: MutableList<EventRowInfo>) {
            // An empty list is left untouched.
            if (!rows.isEmpty() && rows[0].eventTimeStatus() == EventTimeStatus.SELECTED) {
                rows.removeAt(0)
            }
        }

        /**
         * Keeps only the keys whose value is true, in the map's iteration order.
         */
        private fun rowsPassingFilter(rows: Map<EventRowInfo, Boolean>): List<EventRowInfo> {
            val out = ArrayList<EventRowInfo>()
            for (entry in rows.entries) {
                if (entry.value) {
                    out.add(entry.key)
                }
            }
            return out
        }

        // Marks each category header row with whether any non-header row belongs to its category
        private fun collectCategoryRows(rows: List<EventRowInfo>): Map<EventRowInfo, Boolean> {
            // Covers only headers present in categoryRows; an entry is true when at least one
            // non-header row in the list resolves to the same category.
            val out = HashMap<EventRowInfo, Boolean>()
            for (wrapper in categoryRows.values) {
                val header = wrapper.row
                var hasRows = false
                for (row in rows) {
                    if (row.rowType == EventRowInfo.Type.HEADER) {
                        continue
                    }
                    // Stops at the first match, since one row is enough to keep the header.
                    if (row.category(categoriesById, categoryRows) === header.category(categoriesById, categoryRows)) {
                        hasRows = true
                        break
                    }
                }
                out[header] = hasRows
            }
            return out
        }

        /**
         * Builds a synthetic category whose id is the lowercased status name, for example TESTING
         * gives "testing".
         */
        private fun categoryFor(status: EventTimeStatus, order: Int): Category {
            val category = Category()
            // updateCategories uppercases this id to recognise the SELECTED category.
            category.id = status.name.lowercase()
            category.order = order
            // SELECTED and UNKNOWN both use the "unknown" section key; for example CURRENT becomes
            // "eventslist.sections.ongoing_events".
            val sectionKey = when (status) {
                EventTimeStatus.PAST -> "past_events"
                EventTimeStatus.UPCOMING -> "future_events"
                EventTimeStatus.CURRENT -> "ongoing_events"
                EventTimeStatus.TESTING -> "testing_event"
                else -> "unknown"
            }
            category.name = JsonToken.MediaDescriptionCompat().translate("eventslist.sections." + sectionKey)
            return category
        }

        /**
         * Header rows carry the category id as categoryKey, which is how they resolve to their own
         * category.
         */
        private fun rowFor(category: Category): EventRowInfo {
            val row = EventRowInfo(category.id)
            row.label = category.getName()
            row.categoryKey = category.id
            return row
        }

        // Decodes an obfuscated string from pairs of characters
        private fun decodeString(input: CharArray, key: Byte, length: Int): String {
            // Reads the input as pairs of characters and maps each pair through the grid.
            val table = cipherTable
            val width = CIPHER_WIDTH.code
            var len = length
            val out = CharArray(len)
            // With an odd length, the last character is handled alone by subtracting the key, and
            // the pairs cover the rest.
            if (len % 2 != 0) {
                len--
                out[len] = input[len] - key.toInt()
            }
            if (len > 1) {
                var i = 0
                while (i < len) {
                    // Each character code is split into a grid row (code / width) and column (code
                    // % width); for example, with width 3, code 5 is row 1, column 2.
                    val first = input[i].code
                    val second = input[i + 1].code
                    // Identical pairs skip the grid and just have the key subtracted from both.
                    if (first == second) {
                        out[i] = (first - key).toChar()
                        out[i + 1] = (second - key).toChar()
                    } else {
                        // Both codes must lie inside the grid, or the table lookups below go out
                        // of bounds.
                        var firstRow = first / width
                        var firstCol = first % width
                        var secondRow = second / width
                        var secondCol = second % width
                        // Same column: each character takes the cell one row up, wrapping from row
                        // 0 to the last row; with width 3, (0 + 3 - 1) % 3 = 2.
                        if (firstCol == secondCol) {
                            firstRow = (firstRow + width - 1) % width
                            secondRow = (secondRow + width - 1) % width
                            out[i] = table[firstRow * width + firstCol]
                            out[i + 1] = table[secondRow * width + secondCol]
                        } else if (firstRow == secondRow) {
                            // Same row: each character takes the cell one column left, with the
                            // same wrap.
                            firstCol = (firstCol + width - 1) % width
                            secondCol = (secondCol + width - 1) % width
                            out[i] = table[firstRow * width + firstCol]
                            out[i + 1] = table[secondRow * width + secondCol]
                        } else {
                            // Otherwise each character keeps its row and takes the other
                            // character's column.
                            out[i] = table[firstRow * width + secondCol]
                            out[i + 1] = table[secondRow * width + firstCol]
                        }
                    }
                    i += 2
                }
            }
            return String(out)
        }
    }


    /**
     * Rebuilds the shared category maps from the server categories plus six fixed meta categories.
     */
    private fun updateCategories(serverCategories: MutableList<Category>?) {
        // Start from an empty list when no categories are given
        val categories = serverCategories ?: ArrayList<Category>()

        // Add fixed meta categories
        categories.add(categoryFor(EventTimeStatus.SELECTED, -1))
        // Fixed orders 1000 to 1003 place testing, current, upcoming and past in that order, 9999
        // places unknown at the end, and -1 places selected first.
        categories.add(categoryFor(EventTimeStatus.TESTING, 1000))
        categories.add(categoryFor(EventTimeStatus.CURRENT, 1001))
        categories.add(categoryFor(EventTimeStatus.UPCOMING, 1002))
        categories.add(categoryFor(EventTimeStatus.PAST, 1003))
        categories.add(categoryFor(EventTimeStatus.UNKNOWN, 9999))

        // Sorted through Category's own Comparable, so categoriesById and categoryRows keep that
        // order.
        Collections.sort<Category>(categories)

        // Store categories and pre-built rows for later usage
        categoriesById.clear()
        // Both maps are cleared before refilling, so categories missing from this call disappear.
        categoryRows.clear()
        for (category in categories) {
            categoriesById.put(category.id, category)
            // No header for selected
            if (category.id.uppercase() != EventTimeStatus.SELECTED.name) {
                // One prebuilt header row per category; insertCategoryHeaders and the filters find
                // headers by identity, so these same objects are reused.
                categoryRows.put(category.id, RowEntry<Category, EventRowInfo>(category, rowFor(category)))
            }
        }
    }

    /**
     * Sorting order shared by updateRows and insertRow, so a sorted list and a single insertion
     * agree on positions.
     */
    class RowComparator : Comparator<EventRowInfo> {
        override fun compare(o1: EventRowInfo, o2: EventRowInfo): Int {
            return compareRows(o1, o2)
        }

        companion object {
            // Orders by category, with the header first and the rest by title
            @JvmStatic
            fun compareRows(row: EventRowInfo, other: EventRowInfo): Int {
                // Both rows must resolve to a category, otherwise !! throws.
                val order = row.category(categoriesById, categoryRows)!!.order
                val otherOrder = other.category(categoriesById, categoryRows)!!.order
                // Within one category order the header sorts first, then rows sort by label with
                // case-sensitive String.compareTo, with null labels as "".
                if (order == otherOrder) {
                    if (row.rowType == EventRowInfo.Type.HEADER) {
                        return -1
                    }
                    if (other.rowType == EventRowInfo.Type.HEADER) {
                        return 1
                    }
                    return row.label.orEmpty().compareTo(other.label.orEmpty())
                }
                // Different categories sort by ascending order value, for example 1000 (testing)
                // before 1003 (past).
                return order.compareTo(otherOrder)
            }
        }
    }

    /**
     * Looks up all six views once per holder; both row layouts must contain every id, because each
     * view is assigned to a non-null property.
     */
    class EventViewHolder(view: View) : RecyclerModelAdapter.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.eventIcon)
        val notInstalledOverlay: View = view.findViewById(R.id.notInstalledOverlay)
        val title: TextView = view.findViewById(R.id.title)
        val dates: TextView = view.findViewById(R.id.eventDates)
        val location: TextView = view.findViewById(R.id.eventLocation)
        val username: TextView = view.findViewById(R.id.eventUsername)
    }
}
