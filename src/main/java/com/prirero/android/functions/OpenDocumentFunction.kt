package com.prirero.android.functions

import androidx.fragment.app.Fragment

import o.ErrorReporter
import o.SessionState

class OpenDocumentFunction() : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        try {
            SessionState.appScriptsExecutor().executeAppScript(
                    "openDocument",
                    parameters ?: mapOf()
            )
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
