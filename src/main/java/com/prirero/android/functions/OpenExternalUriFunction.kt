/*
 * Opens the URI given in the "uri" parameter by navigating to the custom tab destination, with the
 * parsed Uri in the bundle.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.bosch.boschevent.R

import android.net.Uri
import androidx.core.os.bundleOf
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator

class OpenExternalUriFunction() : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        // When the parameter is absent, nothing happens.
        parameters[uriParameter]?.also {
            val navController = NavHostFragment.findNavController(fragment)
            // The value must be a String; any other type makes the cast throw.
            navController.navigate(R.id.to_custom_tab, bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(it as String)))
        }
    }

    companion object {
        const val uriParameter = "uri"
    }
}
