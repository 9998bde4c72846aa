/*
 * Exposes the call's participant list for display and turns participant actions into app-script
 * runs. The participant LiveData is built from the coordinator's subscribers flow: screen-share
 * streams are dropped, each remaining subscriber is looked up in the coordinator's participants
 * map, and the local user is put first. openDocument and openNewMessage launch on globalScope,
 * fire liveStates, then wait 500 ms before running their script. sendRequest runs its script at
 * once.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.opentok.android.Stream
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ParticipantsViewModel(
    internal val repository: EventRepository = JsonToken.RatingCompat(),
    internal val appScriptsExecutor: AppScriptsExecutor = JsonToken.IconCompatParcelizer(),
    private val coordinator: VideoCallManager = JsonToken.PlaybackStateCompat().manager,
    internal val globalScope: CoroutineScope = JsonToken.write,
    internal val trHelper: TranslationResolver = JsonToken.MediaDescriptionCompat(),
): ViewModel() {

    /**
     * Translated once, when the view model is built, so every emitted list reuses this same label.
     */
    private val youLabel = trHelper.translate("conversation_nav.details.you")

    /**
     * Fired before each delayed action, so observers hear of the action 500 ms before its script
     * runs.
     */
    val liveStates = SingleLiveEvent<Unit>()

    /**
     * Each subscriber emission rebuilds the whole list. For example, three subscribers, one of
     * them a screen share, give two looked-up entries plus the local entry, three in all.
     */
    val participants = coordinator.subscribers
        .map { subscribers ->
            subscribers
                .filter { it.stream?.streamVideoType != Stream.StreamVideoType.StreamVideoTypeScreen }
                .map { coordinator.participants.value[it] }
                .toMutableList()
                .apply {
                    // The local user's id, or an empty string when any link in that chain is null,
                    // is paired with youLabel at index 0.
                    add(
                        index = 0,
                        element = repository.IconCompatParcelizer?.user?.id.orEmpty() to youLabel
                    )
                }
        }.asLiveData()

    /**
     * Fire-and-forget: no result or failure comes back to the caller.
     */
    fun sendRequest(peerId: String) {
        AppScriptInfo(
            "business-cards/send-request",
            mapOf("peerId" to peerId),
        ).apply { appScriptsExecutor.executeAppScript(this) }
    }

    fun openDocument(id: String) {
        globalScope.launch {
            liveStates.call()
            // The pause runs inside globalScope's coroutine, so its lifetime is that scope's, not
            // this view model's.
            delay(500)
            AppScriptInfo(
                "actions/open-document",
                mapOf("id" to id),
            ).apply { appScriptsExecutor.executeAppScript(this) }
        }
    }

    fun openNewMessage(peerId: String) {
        globalScope.launch {
            liveStates.call()
            delay(500)
            // When repository.IconCompatParcelizer is null the coroutine just ends, although
            // liveStates has already fired.
            with(repository.IconCompatParcelizer ?: return@launch) {
                val peerDetailsUrl = displayNamesUrl(
                    appId = nodeUrl,
                    eid = eid,
                    userId = peerId
                )
                // Only a Success result opens a message; every other result is dropped with no
                // feedback.
                when (val result = repository.RemoteActionCompatParcelizer(peerDetailsUrl)) {
                    is NetworkResult.Success -> {
                        // The recipient is a one-element array holding the looked-up fp_ext_id.
                        val nextParams = mapOf(
                            "recipients" to arrayOf(result.data["fp_ext_id"]),
                        )
                        val appScriptInfo = AppScriptInfo(
                            "actions/open-new-message",
                            nextParams,
                        )
                        appScriptsExecutor.executeAppScript(appScriptInfo)
                    }
                    else -> {}
                }
            }
        }
    }

    // The peer's details URL comes from the URL-builder class behind the hidden lookup, so it stops there.
    private fun displayNamesUrl(appId: String, eid: String, userId: String): String = try {
        (nextToken.read(32, 0, 29535.toChar()) as Class<*>)
            .getMethod("write", String::class.java, String::class.java, String::class.java)
            .invoke(null, appId, eid, userId) as String
    } catch (e: Throwable) {
        // Reflection wraps the target's exception, so the cause is rethrown when present and
        // callers see the original error.
        throw e.cause ?: e
    }
}
