package o

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** A window insets listener that hands the view, the insets and the initial padding to a callback. */
class JsonPointerBasedFilter(
    private val function: Function3<View, WindowInsetsCompat, InitialPadding, Unit>,
    private val initialPadding: InitialPadding
) : OnApplyWindowInsetsListener {

    /**
     * Passes the view, the insets and the initial padding to the callback.
     *
     * @param view          The view the listener is attached to.
     * @param insets        The insets being applied.
     * @return The insets supplied, unchanged.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The callback always receives the padding given at construction, not the view's current
        // padding. Each inset pass can therefore start from the same base.
        function.invoke(view, insets, initialPadding)
        return insets
    }
}
