package o

import com.prirero.android.models.AppScriptInfo
import com.prirero.android.ui.virtualsessions.model.Participant
import kotlinx.coroutines.delay

/**
 * Opens the participant's document after a short pause
 */
suspend fun openDocument(parser: ParticipantsViewModel, participant: Participant) {
    parser.liveStates.call()
    // waits 500 ms before opening the document
    delay(500L)

    // The document is chosen by the participant's pid, passed as the script's id argument.
    val script = AppScriptInfo(
        "actions/open-document",
        mapOf("id" to participant.pid) as Map<String, Any>
    )
    parser.appScriptsExecutor.executeAppScript(script)
}
