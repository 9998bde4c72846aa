/*
 * Turns a flat list of session rows into an expandable list. buildSessionGroups scans the rows
 * once and records a group for each Master or Regular row, with the row's index and type, and
 * counts the Track rows that follow a Master as its children. Group and child lookups map back to
 * flat positions: the header is at groupPositionIndex and child n is at groupPositionIndex + n +
 * 1. Every view comes from getView, which picks an inflater from the row's session type.
 * SessionModelFilter narrows the rows by the selected filters and then by the search text, and
 * keeps a Master row only when one of its Tracks survives.
 */
package com.prirero.android.adapters.listviews

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ExpandableListAdapter
import android.widget.HeterogeneousExpandableList
import android.widget.ImageView
import android.widget.TextView

import com.bosch.boschevent.R
import com.prirero.android.fragments.SessionsNavFragment
import com.prirero.android.fragments.SessionsNavFragment.SessionType
import com.prirero.android.models.FilterSettings
import com.prirero.android.models.FiltersDocument
import com.prirero.android.models.navdoc.SessionsNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.ui.inflaters.rowinfo.BaseSessionRowInfo
import com.prirero.android.ui.inflaters.rowinfo.SessionRowInfo

import java.util.Locale

import o.JsonReadFeature

/**
 * Serves both ExpandableListAdapter and HeterogeneousExpandableList over the flat row list held by
 * the superclass. sessionGroups must stay in step with those rows, because every group and child
 * position is turned into a flat index through it.
 */
open class SessionsModelAdapter : FilterableModelAdapter<SessionsNavDoc?>, HeterogeneousExpandableList,
    ExpandableListAdapter {
    /**
     * Observers are held here rather than in the superclass, so the notify and register overrides
     * below all work on this one observable.
     */
    private val dataSetObservable = DataSetObservable()
    /**
     * Holds one entry per Master or Regular row, in row order, and the list index is the group
     * position.
     */
    protected val sessionGroups: MutableList<SessionGroup> = ArrayList()

    constructor(
        filteringFinishedListener: FilteringFinishedListener,
        context: Context?,
        navDoc: SessionsNavDoc?,
        listItems: MutableList<BaseRowInfo?>
    ) : super(filteringFinishedListener, context, navDoc, listItems) {
        // Groups are built at once from the initial rows, so group lookups work before any call to
        // addAllToShow.
        buildSessionGroups(listItems)
    }

    /**
     * Stores the header's flat position and type name. groupLength counts only Track rows that
     * follow a Master row, so Regular groups always have zero children.
     */
    protected inner class SessionGroup(
        val groupPositionIndex: Int,
        val groupType: String?
    ) {
        var groupLength = 0
    }

    /**
     * Rows without an agenda_type key make no group but still advance position, which keeps
     * indexes aligned with the flat list. A Track row counts toward the latest group only if that
     * group is a Master, so a Track after a Regular row or before any group adds nothing. Example:
     * rows [Master, Track, Track, Regular, Track] give groups (index 0, 2 children) and (index 3,
     * 0 children). Groups are appended to sessionGroups and never replaced here.
     */
    protected fun buildSessionGroups(newRowInfos: MutableList<BaseRowInfo?>?) {
        var position = 0
        var sessionGroup: SessionGroup? = null
        // Both the list and each row must be non-null, or !! throws.
        for (newRowInfo in newRowInfos!!) {
            if (newRowInfo!!.RatingCompat.containsKey("agenda_type")) {
                val sessionType = SessionsNavFragment.SessionType.fromSessionData(
                    newRowInfo.RatingCompat
                )
                if (sessionType == SessionsNavFragment.SessionType.Master) {
                    sessionGroup = SessionGroup(position, sessionType.typeName)
                    sessionGroups.add(sessionGroup)
                } else if (sessionType == SessionsNavFragment.SessionType.Regular) {
                    sessionGroup = SessionGroup(position, sessionType.typeName)
                    sessionGroups.add(sessionGroup)
                } else if (sessionType == SessionsNavFragment.SessionType.Track && sessionGroup != null && sessionGroup.groupType.equals(
                        SessionsNavFragment.SessionType.Master.typeName,
                        ignoreCase = true
                    )
                ) {
                    sessionGroup.groupLength++
                }
            }
            position++
        }
    }

    /**
     * Single rows cannot be added, because groups are only built from whole lists in
     * buildSessionGroups.
     */
    override fun add(info: BaseRowInfo) {
        throw UnsupportedOperationException()
    }

    override fun addAllToShow(newRowInfos: MutableList<BaseRowInfo?>?) {
        // The rows go to the superclass first, and then buildSessionGroups appends groups for
        // them.
        super.addAllToShow(newRowInfos)
        buildSessionGroups(newRowInfos)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): BaseRowInfo? {
        // Children sit right after their header. For a header at flat position 4, child 0 is row 5
        // and child 1 is row 6.
        return getItem(sessionGroups[groupPosition].groupPositionIndex + childPosition + 1)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // All children share id 0, so combined child ids differ only by group.
        return 0
    }

    override fun getChildTypeCount(): Int {
        return 1
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        return getView(
            this.sessionGroups[groupPosition].groupPositionIndex + childPosition + 1,
            convertView, parent
        )
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return sessionGroups[groupPosition].groupLength
    }

    override fun getFilter(): ModelFilter? {
        if (modelFilter == null) {
            // The filter is created once on the first call and reused afterwards.
            modelFilter = SessionModelFilter(filteringFinishedListener)
        }
        return modelFilter
    }

    override fun getGroup(groupPosition: Int): BaseSessionRowInfo? {
        // The cast assumes header rows are BaseSessionRowInfo, and any other row type throws
        // ClassCastException.
        return getItem(sessionGroups[groupPosition].groupPositionIndex) as BaseSessionRowInfo?
    }

    override fun getGroupCount(): Int {
        return sessionGroups.size
    }

    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        // Sets the top bit to mark a child id, puts the low 31 bits of groupId into bits 32 to 62,
        // and ORs childId into the low bits. Example: groupId 3 with childId 0 gives
        // Long.MIN_VALUE or 12884901888.
        return Long.MIN_VALUE or (0x7FFFFFFFL and groupId shl 32) or childId
    }

    override fun getCombinedGroupId(groupId: Long): Long {
        // The top bit stays clear, so group ids never collide with child ids. Example: groupId 3
        // gives 3 shl 32 = 12884901888.
        return 0x7FFFFFFFL and groupId shl 32
    }

    override fun getGroupId(groupPosition: Int): Long {
        // The group position doubles as the id, so ids change whenever groups shift.
        return groupPosition.toLong()
    }

    override fun getGroupType(groupPosition: Int): Int {
        // Returns 1 when the stored type name equals "master" ignoring case and 0 otherwise, which
        // keeps it below getGroupTypeCount. A null type name throws here.
        return if (sessionGroups[groupPosition].groupType!!
                .equals("master", ignoreCase = true)
        ) {
            1
        } else {
            0
        }
    }

    override fun getGroupTypeCount(): Int {
        return 2
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // The header view comes from getView at the group's flat index. Its expander and number
        // views are then updated, and layouts without those ids are left as they are.
        val v = getView(sessionGroups[groupPosition].groupPositionIndex, convertView, parent)

        val expander = v!!.findViewById<View?>(R.id.expander) as ImageView?
        if (expander != null) {
            // Rotates over 150 ms to 0 degrees when expanded and -90 degrees when collapsed, so
            // the arrow follows each rebind.
            expander.animate().rotation(if (isExpanded) 0f else -90f).setDuration(150)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        }

        val number = v.findViewById<View?>(R.id.number) as TextView?
        if (number != null) {
            // Shows the child count, which is the number of Track rows under a Master and 0 for a
            // Regular group.
            number.text = sessionGroups[groupPosition].groupLength.toString()
        }

        return v
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        // The row's session type supplies the render type, and the render type supplies the
        // inflater, the layout resource id and the row type.
        val type = this.getSessionType(item!!)
        var v: View
        // A row the deprecated session rows' calculator made (SessionRowInfo) binds only on those rows.
        val renderType = if (item is SessionRowInfo) type.legacyRenderType else type.renderType

        val inflater = renderType.getInflater(getNavDoc())
        val tag: JsonReadFeature.write

        // A recycled view is reused only if it carries a tag under this render type's resource id.
        // Otherwise a view built from another layout could get the wrong holder, so a new one is
        // created instead.
        if (convertView == null || convertView.getTag(renderType.getResourceId()) == null) {
            //create a new view tag
            v = inflater.createView(parent!!, renderType.getResourceId())
            tag = inflater.AudioAttributesCompatParcelizer(v)
            // The holder goes into the default tag slot and the row type goes under the resource
            // id key, which is the key the check above reads.
            v.setTag(tag)
            v.setTag(renderType.getResourceId(), renderType.getRowType())
        } else {
            tag = convertView.getTag() as JsonReadFeature.write
            v = convertView
        }

        // Both inflater calls receive the holder and the item, for new and recycled views alike.
        inflater.write(tag, item)
        inflater.IconCompatParcelizer(tag, item)

        return v
    }

    private fun getSessionType(info: BaseRowInfo): SessionsNavFragment.SessionType {
        return SessionsNavFragment.SessionType.fromSessionData(info.RatingCompat)
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun onGroupCollapsed(groupPosition: Int) {
    }

    override fun onGroupExpanded(groupPosition: Int) {
    }

    override fun isEmpty(): Boolean {
        // Emptiness is judged by groups, so rows before the first Master or Regular row, or rows
        // without agenda_type, do not count.
        return getGroupCount() == 0
    }

    override fun clear() {
        super.clear()
        // Groups are cleared together with the rows, so no group is left pointing at a missing
        // index.
        sessionGroups.clear()
    }

    override fun notifyDataSetChanged() {
        // Notifies only the observers registered through registerDataSetObserver on this adapter.
        dataSetObservable.notifyChanged()
    }

    override fun notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated()
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        dataSetObservable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        dataSetObservable.unregisterObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }


    protected inner class SessionModelFilter(filteringListener: FilteringFinishedListener?) :
        ModelFilter(filteringListener) {
        /**
         * Filtering runs only when available filters, selected choices and filterKeys are all
         * non-empty, and otherwise the input is returned unchanged. Each selected filter narrows
         * the output of the one before it, so a row must match every filter, while within one
         * filter any chosen value is enough.
         */
        override fun filterValues(
            workingValues: MutableList<BaseRowInfo>, filters: FiltersDocument,
            filterKeys: MutableList<FilterSettings>?
        ): MutableList<BaseRowInfo> {
            var workingValues = workingValues
            //only filter if we have information about the available filters and the current selected values for these filters
            if (filters.getAvailableFilters() != null && !filters.getAvailableFilters().isEmpty() &&
                filters.getSelectedFilterChoices() != null && !filters.getSelectedFilterChoices().isEmpty() &&
                filterKeys != null && !filterKeys.isEmpty()
            ) {
                for (filterIndex in filters.getSelectedFilterChoices().keys) {
                    //Get the choices the user has selected for this filter
                    val userSelectedFilterChoices = filters.getSelectedFilterChoices()
                        .get(filterIndex)

                    if (!userSelectedFilterChoices!!.isEmpty()) {
                        // The selected choices are indexes into this filter's choice names. They
                        // are mapped to names here so they can be compared with the row's rendered
                        // values.
                        val allChoices = filters.getAvailableFilters()[filterIndex!!].getChoicesName() //All available filter choices
                        val choices: MutableCollection<String?> = ArrayList(
                            userSelectedFilterChoices.size
                        )
                        for (choiceIndex in userSelectedFilterChoices) {
                            choices.add(allChoices.get(choiceIndex))
                        }

                        //The template filters that this filter affects
                        val settings = filterKeys[filterIndex]
                        // filterKeys is indexed by the same filterIndex as the available filters.
                        val filteredValues: MutableList<BaseRowInfo> = ArrayList()
                        // A Master row is held back until one of its Tracks matches, and Master
                        // rows are never tested themselves.
                        var master: BaseRowInfo? = null

                        //Keep only session rows that have at least one template filter with a value that matches the choices the user has made for this filter:
                        for (info in workingValues) {
                            val type = getSessionType(info)

                            if (type == SessionType.Master) {
                                master = info
                                continue
                            } else if (master != null &&
                                type != SessionType.Track
                            ) {
                                // Any non-Track row ends the Master's run, so a later Track cannot
                                // pull in an unrelated Master.
                                master = null
                            }

                            //Get the value for the filter fields for this session row:
                            val values = settings.getRenderedFilterChoiceValuesForRow(
                                info.RatingCompat
                            )

                            //Keep rows whose values matches the choices the user has selected for this filter
                            values.retainAll(choices)

                            // After retainAll, only values among the chosen names remain. A
                            // matching Track emits its pending Master first, and only once.
                            // Example: for [Master, Track1, Track2, Regular] where Track2 and
                            // Regular match, the result is [Master, Track2, Regular], and a Master
                            // with no matching Track is dropped.
                            if (!values.isEmpty()) {
                                if (type == SessionType.Track && master != null) {
                                    filteredValues.add(master)
                                    master = null
                                }
                                filteredValues.add(info)
                            }
                        }

                        // The next selected filter works on this narrowed list.
                        workingValues = filteredValues
                    }
                }
            }

            return workingValues
        }

        /**
         * Follows the same Master and Track rule as filterValues, but tests each row's data with
         * match against the lowercased search text and the template. constraint must be non-null,
         * or !! throws.
         */
        override fun searchValues(
            workingValues: MutableList<BaseRowInfo?>,
            constraint: String?,
            compiledTemplate: String
        ): MutableList<BaseRowInfo> {
            val newValues = ArrayList<BaseRowInfo>()
            var search = constraint!!.lowercase(Locale.getDefault())

            var master: BaseRowInfo? = null

            for (info in workingValues) {
                val type = this@SessionsModelAdapter.getSessionType(info!!)

                if (type == SessionType.Master) {
                    master = info
                    continue
                } else if (master != null && type != SessionType.Track) {
                    master = null
                }

                if (this@SessionModelFilter.match(
                        info.RatingCompat, search, compiledTemplate
                    )
                ) {
                    if (type == SessionType.Track && master != null) {
                        newValues.add(master)
                        master = null
                    }
                    newValues.add(info)
                }
            }

            return newValues
        }

        /**
         * Starts from originalValues, applies the selected filters using the nav doc's filter
         * settings, and then applies the search text, so search only sees rows that passed the
         * filters. The nav doc must be a SessionsNavDoc, or the cast throws.
         */
        protected override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val results = FilterResults()
            var workingValues = originalValues
            var filters = selectedFilters

            //first do some filtering
            if (filters != null && filters.hashSelectedFilters()) {
                workingValues = applyFilters(
                    workingValues, filters,
                    (getNavDoc() as SessionsNavDoc).getFilterSettings()
                )
            }

            if (!TextUtils.isEmpty(searchText)) {
                workingValues = applySearch(
                    workingValues, searchText,
                    this@SessionsModelAdapter.searchTemplate
                )
            }

            results.values = workingValues

            return results
        }
    }
}
