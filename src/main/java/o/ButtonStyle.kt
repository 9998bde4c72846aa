/*
 * Holds an immutable set of optional resource ids and drawables for styling a button. Values are
 * set on the mutable Builder, whose properties all start as null. The public constructor then
 * copies each one in order into the private primary constructor. Any property left unset on the
 * builder stays null in the resulting style.
 */
package o

import android.graphics.drawable.Drawable

class ButtonStyle private constructor(val iconRes: Int?, val titleRes: Int?, val messageRes: Int?, val buttonRes: Int?, val styleRes: Int?, val background: Drawable?, val pressedBackground: Drawable?, val focusedBackground: Drawable?, val disabledBackground: Drawable?, val selectedBackground: Drawable?, val icon: Drawable?, val closeIcon: Drawable?, val leadingIcon: Drawable?, val trailingIcon: Drawable?, val overlay: Drawable?) {

    /**
     * Reads the builder's values at call time, so later reassignments on the builder do not change
     * this instance.
     */
    constructor(builder: Builder) : this(builder.iconRes, builder.titleRes, builder.messageRes, builder.buttonRes, builder.styleRes, builder.background, builder.pressedBackground, builder.focusedBackground, builder.disabledBackground, builder.selectedBackground, builder.icon, builder.closeIcon, builder.leadingIcon, builder.trailingIcon, builder.overlay)

    /**
     * One builder can produce several styles, each capturing the builder's state when it is passed
     * to the constructor.
     */
    class Builder {
        var iconRes: Int? = null
        var titleRes: Int? = null
        var messageRes: Int? = null
        var buttonRes: Int? = null
        var styleRes: Int? = null
        var background: Drawable? = null
        var pressedBackground: Drawable? = null
        var focusedBackground: Drawable? = null
        var disabledBackground: Drawable? = null
        var selectedBackground: Drawable? = null
        var icon: Drawable? = null
        var closeIcon: Drawable? = null
        var leadingIcon: Drawable? = null
        var trailingIcon: Drawable? = null
        var overlay: Drawable? = null
    }
}
