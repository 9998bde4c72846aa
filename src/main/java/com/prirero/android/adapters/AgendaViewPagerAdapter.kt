package com.prirero.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prirero.android.fragments.agenda.AgendaDayFragment
import com.prirero.android.fragments.agenda.AgendaProvider

/** One page per enabled calendar day of the agenda, each an AgendaDayFragment. */
class AgendaViewPagerAdapter(fragmentManager: FragmentManager, private val provider: AgendaProvider) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = provider.numberOfDays

    override fun getItem(position: Int): Fragment = AgendaDayFragment.newInstance(provider.getCalendarIndices()[position])

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /** The calendar or the filters arrived after the pager was made: its pages are built again. */
    fun onNavReady() = notifyDataSetChanged()
}
