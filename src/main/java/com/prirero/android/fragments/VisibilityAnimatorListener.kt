/*
 * Ties a TextView's visibility to an animation: when showing, the view becomes visible as the
 * animation starts; when hiding, it becomes gone only once the animation ends.
 */
package com.prirero.android.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class VisibilityAnimatorListener(
    private val visible: Boolean,
    private val view: TextView
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Setting VISIBLE before the first frame lets the animation be seen while it runs.
        if (visible) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!visible) {
            // Hiding waits for the end so the outgoing animation stays on screen, and the listener
            // is then cleared so the gone view keeps no handler.
            view.visibility = View.GONE
            view.setOnClickListener(null)
        }
    }
}
