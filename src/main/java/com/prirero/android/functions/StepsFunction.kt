/*
 * Reads step counts for time periods and reports them to an app script path. Execute first asks
 * for activity recognition permission when StepManager is available but lacks it, and otherwise
 * asks for fitness permissions for the built options. It then goes on to read in the same call,
 * without waiting for any grant. A "list" payload is read concurrently on the injected scope and
 * dispatcher and reported as one batch. Otherwise, a single from/to/callback triple is read
 * through StepReader and reported per value.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import com.prirero.android.models.AppScriptInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import o.JsonToken
import o.StepManager
import o.StepReader
import o.writeRaw
import timber.log.Timber

/**
 * Snippet structure:
 * ```
 * "payload": {
 *      "from"  : ${start of period, UTC timestamp},        // Required
 *      "to"    : ${end of period, UTC timestamp},          // Required
 *      "callback": app_script_path                         // Required
 *  }
 * ```
 * Snippet structure for multiple results:
 * ```
 * "payload": {
 *      "list": [                                           // Required
 *          {
 *              "from"  : ${start of period, UTC timestamp},   // Required
 *              "to"    : ${end of period, UTC timestamp},     // Required
 *              "callback": app_script_path                    // Read from the first item
 *          },
 *          ...
 *      ]
 *  }
 * ```
 */
class StepsFunction(
    private val scope: CoroutineScope = JsonToken.write,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        fragment.activity?.let {
            // The else branch runs when StepManager is unavailable or recognition permission is
            // already granted.
            if (StepManager.isAvailable && !StepManager.hasActivityRecognitionPermission(it)) {
                StepManager.requestActivityRecognitionPermission(it)
            } else {
                val options = StepManager.buildOptions()
                if (!StepManager.hasPermissions(it, options)) {
                    StepManager.requestFitnessPermissions(it, options)
                }
            }
        }

        // With null parameters, nothing is read or reported.
        parameters?.let {
            // Timestamps must be stored as Int. A Long or Double value becomes null, and the read
            // is skipped.
            val from = it[FROM_PARAM] as? Int?
            val to = it[TO_PARAM] as? Int?
            val callback = it[CALLBACK_PARAM] as? String?
            val list = it[LIST_PARAM] as? List<Map<String, Any?>>?

            list?.let {
                // supervisorScope keeps one failing read from cancelling the others, so each
                // failure surfaces only at its own await.
                scope.launch(dispatcher) { supervisorScope {
                    val deffArr = ArrayList<Deferred<Map<String, Any?>>>()

                    // Items lacking from or to are skipped silently. For example, with three items
                    // where the second has no "to", only two reads start.
                    for (item in list) {
                        val fromTs = item[FROM_PARAM] as? Int?
                        val toTs = item[TO_PARAM] as? Int?
                        if (fromTs != null && toTs != null) {
                            val deff = async { StepManager.readSteps(fromTs.toLong(), toTs.toLong()) }
                            deffArr.add(deff)
                        }
                    }

                    val results = ArrayList<Map<String, Any?>>()

                    // Awaiting in launch order keeps results in list order. Failed reads are
                    // logged and dropped, so results can be shorter than the list.
                    for (deff in deffArr) {
                        try {
                            val item = deff.await()
                            results.add(item)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // The callback is taken from the first item only. An empty list or a missing
                    // callback is passed on as an empty string.
                    val cb = list.firstOrNull()?.get(CALLBACK_PARAM) as? String?

                    reportStepsBatch(cb.orEmpty(), results)
                } }
                // Returning here makes "list" take precedence over any top-level from/to/callback.
                return
            }

            // A single read needs all three values; if any one is missing, nothing happens.
            if (from != null && to != null && callback != null) {
                collectNumberOfSteps(from.toLong(), to.toLong(), callback)
            }
        }
    }

    private fun collectNumberOfSteps(from: Long, to: Long, callback: String) {
        // Results arrive through the callback. A read error is only logged, and the script is
        // never called for it.
        StepManager.readData(writeRaw.RemoteActionCompatParcelizer.read(), from, to, object : StepReader.Callback {
            override fun onValueReady(value: Int) = reportSteps(value, from, to, callback)

            override fun onValueError(message: String?) { message?.let { Timber.e(it) } }
        })
    }

    private fun reportSteps(value: Int, from: Long, to: Long, callback: String) {
        // For example, value 1200 with from 100 and to 200 gives {"steps":1200, "from":100,
        // "to":200}.
        val data = mapOf(STEPS_PARAM to value, FROM_PARAM to from, TO_PARAM to to)

        val scriptInfo = AppScriptInfo(
            jsPath = callback,
            params = data,
        )
        JsonToken.IconCompatParcelizer().executeAppScript(scriptInfo)
    }

    /**
     * Batch results go in listParams rather than params, and execution errors passed to the lambda
     * are logged.
     */
    internal fun reportStepsBatch(callback: String, results: List<Map<String, Any?>>) {
        val scriptInfo = AppScriptInfo(
            jsPath = callback,
            listParams = results,
        )
        JsonToken.IconCompatParcelizer().executeAppScript(scriptInfo) {
            Timber.e(it)
        }
    }

    /**
     * These keys are shared by payload parsing and by the maps sent to the script.
     */
    companion object {
        const val FROM_PARAM = "from"
        const val TO_PARAM = "to"
        const val CALLBACK_PARAM = "callback"
        const val LIST_PARAM = "list"
        const val STEPS_PARAM = "steps"
    }
}
