/*
 * Runs an app script named by the "path" parameter, with "params" converted to a map by CouchTyper
 * in FAIL.LOG mode, through the AppScriptsExecutor that JsonToken.IconCompatParcelizer() returns.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.helpers.CouchTyper
import o.JsonToken
import timber.log.Timber
class RunScriptFunction : PrireRoFunction() {

    override fun execute(mFrg: Fragment) {
        val path = parameters["path"]?.toString() ?: ""
        val params = CouchTyper.toMap<String, Any>(parameters["params"],
                CouchTyper.FAIL.LOG)

        try {
            val appsScriptsExecutor: AppScriptsExecutor = JsonToken.IconCompatParcelizer()
            // A null conversion result becomes an empty map; executor failures are logged through
            // Timber and not rethrown.
            appsScriptsExecutor.executeAppScript(path, params ?: emptyMap())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
