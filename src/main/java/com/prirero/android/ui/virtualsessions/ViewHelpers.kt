package com.prirero.android.ui.virtualsessions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// View helpers of the virtual-session screens.

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], otherwise invisible but still taking its place in the layout. */
fun View.setVisibleIfNot(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun hideKeyboard(activity: Activity?, clearFocus: Boolean) {
    val view = activity?.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
    if (clearFocus) view.clearFocus()
}

fun View.hide() {
    visibility = View.GONE
}
