package com.prirero.android.fragments

import java.io.IOException

/**
 * Its background step does nothing. On success it reapplies the fragment's filters document to its
 * view.
 */
class LoadSessionsTask(private val fragment: SessionsNavFragment) : BaseLoadTask() {

    @Throws(IOException::class)
    override fun doInBackground() {

    }

    override fun onError(t: Throwable) {
        super.onError(t)
        val childFragmentManager = fragment.childFragmentManager
        DialogHelper.showError(childFragmentManager, 1600, "general.operation_failed", null, null)
    }

    override fun onSuccess() {
        fragment.navView?.applyFilters(fragment.filtersDocument)
    }
}
