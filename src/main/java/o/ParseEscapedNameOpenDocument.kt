package o

import com.prirero.android.models.AppScriptInfo
import com.prirero.android.ui.virtualsessions.model.Participant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Opens the participant's document after a short pause
 */
suspend fun openDocument(parser: _parseEscapedName, participant: Participant) {
    parser.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`.IconCompatParcelizer()
    // waits 500 ms before opening the document
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        AudioAttributesImplBaseParcelizer.write(500L, continuation)
    }

    // The document is chosen by the participant's pid, passed as the script's id argument.
    val script = AppScriptInfo(
        "actions/open-document",
        mapOf("id" to participant.pid)
    )
    _parseEscapedName.AudioAttributesCompatParcelizer(parser).executeAppScript(script)
}
