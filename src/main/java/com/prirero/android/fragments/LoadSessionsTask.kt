/*
 * Runs on behalf of a SessionsNavFragment. On success it reapplies the fragment's filters document
 * to its nav view. On error it passes the fragment's child fragment manager and the
 * "general.operation_failed" key to an error call.
 */
package com.prirero.android.fragments

import java.io.IOException
import o.getCurrentContentInsetEnd
import o.inArray

class LoadSessionsTask(private val fragment: SessionsNavFragment) : inArray() {

    @Throws(IOException::class)
    override fun doInBackground() {

    }

    override fun onError(t: Throwable) {
        super.onError(t)
        val childFragmentManager = fragment.childFragmentManager
        getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(childFragmentManager, 1600, "general.operation_failed", null, null)
    }

    override fun onSuccess() {
        fragment.navView?.applyFilters(fragment.filtersDocument)
    }
}
