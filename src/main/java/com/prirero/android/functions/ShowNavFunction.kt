/*
 * Resets navigation for the hosting fragment by popping the back stack to the home destination and
 * then navigating up; any failure is sent to Crashlytics rather than thrown.
 */
package com.prirero.android.functions

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Pops the back stack to the home fragment and then navigates up.
 * @see Fragment.findNavController
 */
class ShowNavFunction : UIPrireRoFunction() {

    override fun execute(frg: Fragment) {
        try {
            if (TextUtils.isEmpty(parameters["nav_id"] as String?)) {
                parameters["_id"]
            }
            val navController = frg.findNavController()
            // The pop keeps home itself (inclusive is false), and navigateUp runs only when
            // popBackStack reports that the stack changed.
            if (navController.popBackStack(R.id.fragment_home, false)) {
                navController.navigateUp()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
