package o

import android.view.View

/** A window insets listener that hands the view, the insets and the initial padding to a callback. */
class JsonPointerBasedFilter(
    private val function: Function3<View, `DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1`, reportInvalidNumber, Unit>,
    private val initialPadding: reportInvalidNumber
) : `ComposableSingletons$Wrapper_androidKt$lambda_1$1` {

    /**
     * Passes the view, the insets and the initial padding to the callback.
     *
     * @param view          The view the listener is attached to.
     * @param insets        The insets being applied.
     * @return The insets supplied, unchanged.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: `DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1`
    ): `DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1` {
        // The callback always receives the padding given at construction, not the view's current
        // padding. Each inset pass can therefore start from the same base.
        function.invoke(view, insets, initialPadding)
        return insets
    }
}
