/*
 * Backs a chat screen. startSession builds a session URL from the repository's active event and
 * this conversation, fetches it, and records whether the session is live and its id. sendMessage
 * builds a message map, posts it to outgoingMessage, then runs the nav document's send-button
 * script, relaying results to sentMessages and failures to errors. canJoinCall mirrors isLive, so
 * it stays false until a fetch succeeds with is_live true.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.models.result.NetworkResult

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Only startSession runs on dispatcher; sendMessage launches on viewModelScope's default
 * dispatcher.
 */
class ChatViewModel constructor(
    private val navDoc: MessageNavDoc,
    private val conversationId: String,
    val repository: EventRepository = JsonToken.RatingCompat(),
    private val appScriptExecutor: AppScriptsExecutor = JsonToken.IconCompatParcelizer(),
    private val dispatcher: CoroutineDispatcher = introspectForBuilder.read()
) : ViewModel() {
    /**
     * Carries no value; only joinCall posts it, with null.
     */
    val sessionStarted: MutableLiveData<Void> = MutableLiveData()
    val errors: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Holds the message map as built, posted before the script runs.
     */
    val outgoingMessage: MutableLiveData<Map<String, Any>> = MutableLiveData()
    val sentMessages: MutableLiveData<Map<String, Any>> = MutableLiveData()
    /**
     * Stays null if the fetch fails or session_id is not a string.
     */
    var sessionId: String? = null
    /**
     * Reads the repository's current event on every access and throws if there is none, ending
     * startSession's coroutine before any request.
     */
    private val activeEvent: PrireRoEvent
        get() = repository.IconCompatParcelizer
            ?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")
    private var isLive = false
    /** A call can be joined while the conversation's session is live. */
    val canJoinCall: Boolean
        get() = isLive
    /** Joining goes through the onboarding screen that sessionStarted opens. */
    val joinCall: () -> Unit = { sessionStarted.postValue(null) }
    private val brandNewKey = "brand_new"
    private val versionKey = "version"
    /**
     * Also the default previous message id, which marks a message as brand_new.
     */
    private val rootKey = "root"

    /**
     * onStarted runs once the fetch returns, whatever its result, but not if reading activeEvent
     * or building the URL throws.
     */
    fun startSession(onStarted: (() -> Unit)? = null) {
        viewModelScope.launch(this.dispatcher) {
            val nodeUrl = activeEvent.nodeUrl
            val eid = activeEvent.eid
            // The session endpoint builder is resolved reflectively.
            val sessionInitUrl: String = try {
                // The first argument to nextToken.read is 31 plus the sign of this CPU time. The
                // returned class's static write(String, String, String) receives the node URL, eid
                // and conversation id.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                (nextToken.read(
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 31,
                    if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 29535).toChar()
                ) as Class<*>)
                    .getMethod("write", String::class.java, String::class.java, String::class.java)
                    .invoke(null, nodeUrl, eid, conversationId) as String
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by write in InvocationTargetException, so
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
            val repo = repository
            val result = repo.RemoteActionCompatParcelizer(sessionInitUrl)
            // Any other result leaves isLive and sessionId unchanged.
            if (result is NetworkResult.Success<*>) {
                val data = result.data as Map<*, *>
                // A missing or non-Boolean is_live counts as false.
                val isLive1 = data["is_live"] as? Boolean ?: false
                isLive = isLive1
                sessionId = data["session_id"] as? String
            }

            onStarted?.invoke()
        }

    }

    /**
     * Empty text launches nothing, so no message is posted and no script runs.
     */
    fun sendMessage(textToSend: String, paxes: Map<String, String>, previousMessageId: String = rootKey) {
        if (TextUtils.isEmpty(textToSend)) {
        } else {
            this.viewModelScope.launch {
                // Each call gets a fresh random _id.
                val messageDoc = createMessage(conversationId, textToSend, paxes, previousMessageId)
                outgoingMessage.postValue(messageDoc)
                val sendButton: AppScriptInfo = navDoc.actions.sendButton
                // brand_new is true only when previousMessageId equals root, and version is always
                // 4.
                sendButton.params = (mapOf(
                    "message" to messageDoc,
                    brandNewKey to (previousMessageId == rootKey),
                    versionKey to 4
                ))
                val executor: AppScriptsExecutor = appScriptExecutor
                val results = executor.executeAppScriptFlow<Map<String, Any>>(sendButton)
                // Values emitted before a flow failure still reach sentMessages, and the failure
                // then goes to errors.
                results.catch { ex -> errors.postValue(ex) }.collect { value ->
                    sentMessages.postValue(value as Map<String, Any>)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createMessage(conversationId: String, textToSend: String, paxes: Map<String, String>, previousMessageId: String): Map<String, Any> = mutableMapOf(
            "_id" to UUID.randomUUID().toString(),
            "body" to textToSend,
            "conversation_id" to conversationId,
            "participants" to paxes,
            "previous_message_id" to previousMessageId
        )
    }

    /**
     * One factory fixes one conversation id, so every ChatViewModel it creates shares that id. The
     * one-argument constructor picks a random UUID.
     */
    class DefaultingProvider(private val navDoc: MessageNavDoc, private val conversationId: String) : ViewModelProvider.Factory {
        constructor(navDoc: MessageNavDoc) : this(navDoc, UUID.randomUUID().toString())

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this always returns a ChatViewModel.
            return ChatViewModel(this.navDoc, this.conversationId) as T
        }
    }
}
