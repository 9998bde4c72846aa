package com.prirero.android.functions

import androidx.fragment.app.Fragment
import com.prirero.android.PrireRoActivity

/**
 * Snippet structure:
 * ```
 * "payload": {
 *      "enabled": Boolean                    // Optional, defaults to false
 * }
 * ```
 */
class ShowLoadingIndicatorFunction : PrireRoFunction() {

    /**
     * No-op unless hosted by a PrireRoActivity; a missing or non-Boolean "enabled" passes false.
     */
    override fun execute(root: Fragment) {
        (root.activity as? PrireRoActivity)?.showLoadingIndicator(parameters["enabled"] as? Boolean ?: false)
    }

}
