/*
 * Holds the look of a footer button, which callers read back through the getters. Only the two
 * padding flags have setters. Subclasses change the other values through the protected fields, as
 * FooterToolbarAction does with marginRight.
 */
package com.prirero.android.modules.feed.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/** How the buttons of a feed footer look: label style, size (px) and colour, margins, and which side's parent padding is dropped. */
public class FooterToolbarText {
    protected boolean removeLeftParentPadding;
    protected boolean removeRightParentPadding;
    /**
     * Stays 0 unless a subclass sets it.
     */
    protected int labelStyle;
    /**
     * Already in pixels, not sp.
     */
    protected float textSize;
    protected int textColor = Color.GRAY;
    /**
     * Both margins are pixels and stay 0 unless a subclass sets them.
     */
    protected int marginLeft;
    protected int marginRight;

    public FooterToolbarText(Context context) {
        // Converts 12 sp into pixels using the display's scaled density, so the value follows the
        // user's font scale. For example, a scaled density of 2 gives 24 px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
    }

    public boolean getRemoveLeftParentPadding() {
        return removeLeftParentPadding;
    }

    public void setRemoveLeftParentPadding(boolean remove) {
        removeLeftParentPadding = remove;
    }

    public boolean getRemoveRightParentPadding() {
        return removeRightParentPadding;
    }

    public void setRemoveRightParentPadding(boolean remove) {
        removeRightParentPadding = remove;
    }

    public int getLabelStyle() {
        return labelStyle;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }
}
