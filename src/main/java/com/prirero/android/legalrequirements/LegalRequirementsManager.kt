package com.prirero.android.legalrequirements

import com.prirero.android.legalrequirements.data.LegalRequirement

/** Loads the policies a brand (or one of its events) asks the user to accept, and keeps the accepted ids. */
interface LegalRequirementsManager {
    fun getLegalRequirementsForBrand(brand: String, callback: LoadLegalRequirementsCallback, callerClassName: String)

    fun getLegalRequirementsForBrandAndShortCode(brand: String, shortCode: String, callback: LoadLegalRequirementsCallback, callerClassName: String)

    fun storeAppLegalRequirementsAcceptedIds(legalRequirementIds: Set<String>)

    fun getAppLegalRequirementsAcceptedIds(): Set<String>

    fun storeEventLegalRequirementsAcceptedIds(legalRequirementIds: Set<String>)

    fun getEventLegalRequirementsAcceptedIds(): Set<String>

    fun clearEventLegalRequirementsAcceptedIds()

    /** Called on the main thread: the list (never empty), no requirements, or a failure. */
    interface LoadLegalRequirementsCallback {
        fun onDownloadSuccess(requirements: ArrayList<LegalRequirement>)

        fun onDownloadFailed(error: Throwable)

        fun onDownloadMissing()
    }
}
