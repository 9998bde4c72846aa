/*
 * Opens a legal document URL from the "url" parameter through a PrireRoPolicyCreator built for the
 * fragment's activity. The URL is wrapped in a LegalRequirement with an empty label, and the
 * creator gets a listener that ignores checkbox changes.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import com.prirero.android.PrireRoActivity
import com.prirero.android.legalrequirements.PrireRoPolicyCreator
import com.prirero.android.legalrequirements.data.LegalRequirement

class ShowLegalRequirementsFunction : PrireRoFunction() {
  override fun execute(mFrg: Fragment) {
    // A missing parameter becomes the text "null", because toString on a null Any? returns it.
    val url = parameters[urlParameter].toString()
    // Throws if the fragment is detached or is hosted by another activity type.
    val prireRoActivity = mFrg.activity as PrireRoActivity

    openPolicyLink(prireRoActivity, url)
  }

  fun openPolicyLink(prireRoActivity: PrireRoActivity, legalDocumentUrl: String) {
    val legalRequirement = createLegalRequirement(legalDocumentUrl)
    getPrireRoPolicyCreator(prireRoActivity).openPolicyLink(legalRequirement)
  }

  fun createLegalRequirement(legalDocumentUrl: String): LegalRequirement {
    val legalRequirement = LegalRequirement()
    legalRequirement.linkLabel = ""
    legalRequirement.link = legalDocumentUrl
    return legalRequirement
  }

  fun getPrireRoPolicyCreator(prireRoActivity: PrireRoActivity): PrireRoPolicyCreator {
    val prireRoPolicyCheckBoxListener: PrireRoPolicyCreator.PrireRoPolicyCheckBoxListener =
        object : PrireRoPolicyCreator.PrireRoPolicyCheckBoxListener {
      override fun onChangeValue(b: Boolean) {
        // Checkbox changes are not relevant when only showing a document
      }
    }

    // A new creator and listener are built on every call.
    return PrireRoPolicyCreator(prireRoActivity, prireRoPolicyCheckBoxListener)
  }

  companion object {
    const val urlParameter = "url"
  }
}
