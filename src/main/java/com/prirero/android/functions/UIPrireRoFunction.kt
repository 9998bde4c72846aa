/*
 * Gives UI functions a way to open a navigation destination from a fragment, either through the
 * fragment's NavController or by relaunching PrireRoActivity with the action id and arguments as
 * intent extras. Any exception thrown on either path is caught and reported to Crashlytics, tagged
 * with the NavDoc id when the arguments carry one.
 */
package com.prirero.android.functions

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.PrireRoActivity
import com.prirero.android.models.navdoc.NavDoc

abstract class UIPrireRoFunction: PrireRoFunction() {

  open fun addTopFragment(fragment: Fragment, directions: NavDirections) {

    // Navigate in place only while the host activity is resumed; otherwise hand the directions to PrireRoActivity

    try {
      // Evaluates to false when the fragment has no activity or its lifecycle is below RESUMED, so
      // any null here sends control to the intent branch.
      val hasFragmentFullyLoaded = fragment.activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false

      if (hasFragmentFullyLoaded) {
        fragment.findNavController().navigate(
            directions.actionId,
            directions.arguments,
            null,
            null
        )
      } else {
        val intent = Intent(fragment.context, PrireRoActivity::class.java).apply {
          setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
          putExtra("NAV_DIRECTIONS_ID", directions.actionId)
          putExtra("NAV_DIRECTIONS_BUNDLE", directions.arguments)
        }
        fragment.context?.startActivity(intent)
      }

    } catch (e: Exception) {

      val errorReporter = FirebaseCrashlytics.getInstance()

      // The safe cast leaves navDoc null when the key is absent or holds another type, and then no
      // custom key is set.
      val navDoc = directions.arguments.getSerializable("nav_doc") as? NavDoc
      navDoc?.id?.let { navDocId ->
        errorReporter.setCustomKey("NavDoc", navDocId)
      }

      errorReporter.recordException(e)
    }
  }

}
