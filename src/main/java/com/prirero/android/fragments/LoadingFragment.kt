package com.prirero.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirero.android.models.navdoc.NavDoc
import o.LoadingController

/**
 * The downloading_nav screen (written from its callers: NavDirectionsType, LoadingController):
 * a spinner while the total is unknown, else a circle bar.
 */
class LoadingFragment : NavFragment<NavDoc, LoadingController>() {

    /** Set by "indeterminate" in the arguments; true when the caller gives no total. */
    fun isIndeterminate(): Boolean = arguments?.getBoolean(EXTRA_INDETERMINATE, true) ?: true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(2131624117, container, false) as ViewGroup
        navView = LoadingController(this, navDoc, root).apply {
            if (isIndeterminate()) { hideCircleBar(); showProgressBar() } else { hideProgressBar(); showCircleBar() }
        }
        return root
    }

    companion object {
        const val EXTRA_INDETERMINATE = "indeterminate"
    }
}
