/*
 * Loads a meeting's participant list and hands it to onParticipantsLoaded along with the caller's
 * event token. The meeting doc's source loader picks the route. Enum sources use the loader's own
 * request flow. Other sources need an active event, whose node URL and id build the request URL
 * through a helper method found by reflection. Both GET and POST try a remote fetch and, if that
 * flow fails, emit the locally stored result instead. When no event is active, an empty flow is
 * collected.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.DataSource
import com.prirero.android.modules.meeting.data.MeetingNavDoc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn

suspend fun CharacterEscapes.loadParticipants(eventToken: String) {
    // Throws if the extension's navDoc is null or is not a MeetingNavDoc; without a source loader,
    // the function returns without loading anything.
    val navDoc = navDoc!! as MeetingNavDoc
    val participantParamsTask = navDoc.participants.let { it.sourceLoader } ?: return

    val participantsFlow: Flow<List<Map<String, Any>>> = when {
        // Enum sources need no event or URL; the loader's own flow runs on the loader's
        // dispatcher.
        participantParamsTask.dataSource.sourceType == DataSource.Type.Enum -> {
            val participantsFlow = participantParamsTask.prireroRequestFlow(object : TypeReference<List<Map<String, Any>>>() {})
            participantsFlow.flowOn(participantParamsTask.dispatcher)
        }
        !participantParamsTask.repository.hasActiveEvent -> emptyFlow()
        else -> {
            // fetch specific links from the renderedString for request.
            val activeEvent = participantParamsTask.repository.activeEvent

            val headers = participantParamsTask.renderedHeaders

            val eventId = activeEvent.eid
            val eventServerNum = activeEvent.nodeUrl
            val sourceType = participantParamsTask.dataSource.sourceType
            // AppScript sources always POST the rendered params to the URL built from the rendered
            // jsPath. Prirero sources use the data source's method, upper-cased, with null params,
            // so a missing method becomes an empty string and later hits the unknown-method error.
            val (method, url, params) = when(sourceType) {
                DataSource.Type.AppScript -> {
                    val jsPath = participantParamsTask.getRenderedString(participantParamsTask.dataSource.jsPath)
                    // the node URL helpers are resolved reflectively
                    val prelimUrl = try {
                        (nextToken.read(
                            (KeyEvent.getMaxKeyCode() shr 16) + 32,
                            ExpandableListView.getPackedPositionGroup(0L),
                            (29535 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        ) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java, String::class.java)
                            .invoke(null, eventServerNum, eventId, jsPath) as String
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the invoked method, so the cause is
                        // rethrown to surface the helper's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    Triple("POST", prelimUrl, participantParamsTask.renderedParams)
                }
                DataSource.Type.Prirero -> {
                    val method = participantParamsTask.dataSource.method ?: ""
                    val baseUrl = try {
                        (nextToken.read(
                            TextUtils.getOffsetAfter("", 0) + 32,
                            TextUtils.indexOf("", '0', 0, 0) + 1,
                            ((Process.myTid() shr 22) + 29535).toChar()
                        ) as Class<*>)
                            .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                            .invoke(null, eventServerNum, eventId) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The rendered source URL is appended to the base URL returned for this event.
                    val url = baseUrl + participantParamsTask.getRenderedString(participantParamsTask.dataSource.sourceUrl)
                    Triple(method.toUpperCase(), url, null)
                }
                else -> {
                    throw IllegalStateException("Unknown ds type for: ${participantParamsTask.docId} - ${participantParamsTask.dataSource.sourceType}")
                }
            }

            when (method) {
                "GET" -> {
                    val repository = participantParamsTask.repository
                    // Any error in the remote flow is replaced by the local copy stored for the
                    // same URL, and the whole chain runs on the repository's dispatcher.
                    repository.remoteFetchFlow(url, headers, false, object : TypeReference<List<Map<String, Any>>>() {})
                        .catch { emitAll(repository.localFetchFlow(url)) }
                        .flowOn(repository.dispatcher)
                }
                "POST" -> {
                    val repository = participantParamsTask.repository
                    // Null params become an empty map before the repository adds its injected
                    // values; the local fallback is looked up by the URL and these same params.
                    val paramsWithInjections = repository.getParams(params ?: mapOf())
                    repository.remoteFetchFlow(url, paramsWithInjections, headers, false, object : TypeReference<List<Map<String, Any>>>() {})
                        .catch { emitAll(repository.localFetchFlow(url, paramsWithInjections)) }
                }
                else -> throw IllegalStateException("Unknown method type for: ${participantParamsTask.docId}")
            }
        }
    }

    // Only a non-null collected list is passed to onParticipantsLoaded.
    participantsFlow
        .collectOrNull()
        ?.let { list -> onParticipantsLoaded(eventToken, list) }
}
