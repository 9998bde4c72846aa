package com.prirero.android.ui.virtualsessions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prirero.android.fragments.NavFragment
import com.prirero.android.fragments.WebViewNavFragment
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import com.prirero.android.ui.virtualsessions.qna.QnaFragment
import com.prirero.android.ui.virtualsessions.viewers.ViewersFragment
import o.JsonToken

/**
 * The pages under the player: the nav doc's web page when there is one, the questions when the
 * session has Q&A, and who is watching when the session shows it.
 */
class VirtualSessionFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var navDoc: WebViewNavDoc? = null
    private var pages = emptyList<Pair<String?, () -> Fragment>>()

    fun setSession(session: VirtualSession) {
        val doc = navDoc
        pages = listOfNotNull(
            doc?.let { it.title to { WebViewNavFragment().apply { arguments = bundleOf(NavFragment.EXTRA_NAV_DOC to it) } } },
            if (session.qna) translate("qna.title") to { QnaFragment.newInstance(session.id.orEmpty()) } else null,
            if (session.whoIsWatching) translate("live-stream.viewers.title") to { ViewersFragment.newInstance(session.id.orEmpty()) } else null,
        )
    }

    private fun translate(key: String): String? = JsonToken.MediaDescriptionCompat().translate(key)

    override fun getCount() = pages.size

    override fun getItem(position: Int) = pages[position].second()

    override fun getPageTitle(position: Int): CharSequence? = pages[position].first

    // Pages change with the session, so every page is rebuilt on notifyDataSetChanged.
    override fun getItemPosition(item: Any) = POSITION_NONE
}
