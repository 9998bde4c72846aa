/*
 * Smooth scroller that aligns the target item's top edge with the top of the list.
 */
package com.prirero.android.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class ScrollToTopScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
