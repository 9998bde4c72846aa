/*
 * Hands the "params" map to ShareHelper.shareExternal for the given fragment; a missing or non-map
 * value does nothing, and exceptions are logged through Timber.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import com.prirero.android.helpers.ShareHelper
import timber.log.Timber
class ShareExternalFunction : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        try {
            (parameters["params"] as? Map<String, Any?>)?.let { ShareHelper().shareExternal(fragment, it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
