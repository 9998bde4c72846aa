/*
 * Runs a button's script action in a coroutine and passes the converted first result to a
 * callback. onClick either runs the stored script info directly or removes itself from the view,
 * launches the script flow, and takes its first value. That value is converted with the shared
 * object mapper before the listener is notified. The view's click listener slot is the shared
 * state: clearing it blocks repeat taps while a run is pending, and every exit path sets it again.
 */
package com.prirero.android.models

import android.text.TextUtils
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.BlockInfo
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.JsonToken
import timber.log.Timber

/**
 * Handles clicks on AppScriptButtons.
 * Runs the AppScript of [AppScriptButton.action] and reports the outcome through [OnResult]:
 * a list result is passed to [OnResult.onSuccess] as new AppScriptButtons, a map result may update
 * the button's label and icon url. Errors are passed to [OnResult.onError].
 * Falls back to running [appScriptInfo] when the button has no action path or params.
 */
class AppScriptButtonClickListener(
        private val appScriptInfo: AppScriptInfo? = null,
        val blockInfo: BlockInfo<*, *>? = null,
        private val appScriptButton: AppScriptButton? = null,
        val viewHolder: BlockCreator.BlockViewHolder? = null,
        val listener: OnResult? = null,
) : View.OnClickListener {

    interface OnResult {
        fun onError(error: Throwable, viewHolder: BlockCreator.BlockViewHolder?, blockInfo: BlockInfo<*, *>)

        fun onSuccess(viewHolder: BlockCreator.BlockViewHolder?, action: AppScriptButton?, blockInfo: BlockInfo<*, *>?, actions: List<AppScriptButton>)
    }

    override fun onClick(v: View) {
        try {
            val action = appScriptButton?.action
            val appScriptPath = action?.path
            val appScriptActionParams = action?.params

            // TextUtils.isEmpty treats null and "" alike, so a missing action, an empty path or
            // null params all take the fallback; with no appScriptInfo the click does nothing.
            if (TextUtils.isEmpty(appScriptPath) || appScriptActionParams == null) {
                if (appScriptInfo != null) {
                    JsonToken.IconCompatParcelizer().executeAppScript(appScriptInfo)
                }
                return
            }

            // Clearing the listener stops further clicks until the flow finishes.
            v.setOnClickListener(null)
            JsonToken.write.launch {
                // The !! holds because the early return above already ruled out a null action.
                JsonToken.IconCompatParcelizer().executeAppScriptFlow<Any>(appScriptButton!!.action)
                    .catch { e ->
                        v.setOnClickListener(this@AppScriptButtonClickListener)
                        // onError needs a non-null BlockInfo, so the error is not reported when
                        // the listener or blockInfo is missing. The caught flow then completes
                        // empty, and firstOrNull returns null, which re-enables clicks.
                        if (listener != null && blockInfo != null) {
                            listener.onError(e, viewHolder, blockInfo)
                        }
                    }
                    .firstOrNull()?.let { result ->
                        val oms = ObjectMapperFactory.getObjectMapper()
                        when (result) {
                            is List<*> -> {
                                // Each element of a list result becomes one AppScriptButton, so a
                                // list of two maps yields two buttons.
                                val actions = oms.convertValue(result, object : TypeReference<List<AppScriptButton>>() {})
                                listener?.onSuccess(viewHolder, appScriptButton, blockInfo, actions)
                            }
                            is Map<*, *> -> {
                                // Only String values under "label" and "icon_url" are applied, and
                                // the listener then gets an empty action list; any other result
                                // type gets no callback.
                                val map: Map<String, Any> = oms.convertValue(result, object : TypeReference<Map<String, Any>>() {})
                                (map["label"] as? String)?.let { label -> appScriptButton?.label = label }
                                (map["icon_url"] as? String)?.let { iconUrl -> appScriptButton?.iconUrl = iconUrl }
                                listener?.onSuccess(viewHolder, appScriptButton, blockInfo, emptyList())
                            }
                            else -> {
                            }
                        }
                        // The 500 ms delay ignores a quick second tap after success, while a null
                        // first value re-enables clicks at once.
                        v.postDelayed({ v.setOnClickListener(this@AppScriptButtonClickListener) }, 500)
                    } ?: v.setOnClickListener(this@AppScriptButtonClickListener)
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the coroutine starts reach this log; errors inside the
            // flow go through catch.
            Timber.e(e)
        }
    }
}
