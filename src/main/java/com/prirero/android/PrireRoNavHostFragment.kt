/*
 * Extends the navigation host so that its NavController also has a ChromeCustomTabsNavigator, and
 * the navigation graph can use that navigator's destinations.
 */
package com.prirero.android

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator

class PrireRoNavHostFragment : NavHostFragment() {
    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)

        // The navigator is added only while the fragment has a context.
        context?.let { context: Context ->
            navController.navigatorProvider.apply {
                addNavigator(ChromeCustomTabsNavigator(context))
            }
        }
    }
}
