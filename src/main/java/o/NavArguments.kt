package o

import android.os.Bundle
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc

/**
 * The arguments a nav fragment reads when it is created by hand: its nav doc, whether it runs
 * before the event starts, and whether it shows a toolbar and a back icon.
 */
object NavArguments {
    @JvmStatic
    fun create(doc: NavDoc, isBeforeStart: Boolean, withToolbar: Boolean, showNavBack: Boolean) = Bundle().apply {
        putSerializable(NavFragment.EXTRA_NAV_DOC, doc)
        putBoolean(NavFragment.EXTRA_IS_BEFORE_START, isBeforeStart)
        putBoolean(CoreFragment.EXTRA_WITH_TOOLBAR, withToolbar)
        putBoolean(CoreFragment.EXTRA_SHOW_NAV_BACK, showNavBack)
    }
}
