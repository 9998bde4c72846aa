package o

import android.view.View
import com.prirero.android.fragments.CoreFragment

/**
 * Base of the views of the navigation screens, written from its subclasses: the root view they
 * are bound to and the steps a screen's view goes through (theme, loading, attach, release), each
 * a no-op here that subclasses fill in. The holder keeps the root the views are looked up in.
 */
abstract class _flushBuffer(fragment: CoreFragment, val rootView: View) {

    /** Applies the theme. */
    open fun AudioAttributesCompatParcelizer() {}

    /** Shows the loading state. */
    open fun IconCompatParcelizer() {}

    /** Runs once the screen's view is attached. */
    open fun onAttach() {}

    /** Releases the views when the screen's view is destroyed. */
    open fun w_() {}

    open class AudioAttributesCompatParcelizer(val itemView: View)

    // javaA
    private val coreFragment = fragment

    /** The screen's fragment this view was made for. */
    open fun getFragment(): CoreFragment = coreFragment
}
