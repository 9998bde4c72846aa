package com.prirero.android.functions

import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.SessionState

class OpenDocumentFunction() : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        try {
            SessionState.appScriptsExecutor().executeAppScript(
                    "openDocument",
                    parameters ?: mapOf()
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
