/*
 * Runs one OpenTok video session: the local publisher and the remote subscribers live in state
 * flows, and participantItems combines them into display items, naming each subscriber from the
 * JSON in its connection data. SessionEvents drives the call. On connect it either publishes the
 * local user after running a start or join app script, or ends the session when more than 50
 * subscribers are present. Streams received or dropped add or remove subscribers. Audio, video and
 * stream callbacks reach Listener objects registered for the publisher or per subscriber.
 * endSession detaches everything on the dispatcher, runs a stop or part app script and resets all
 * state.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come from the Byte constructor, which supplies every
 * dependency.
 */
class VideoCallManager private constructor(
    internal val repository: EventRepository,
    internal val appScriptsExecutor: AppScriptsExecutor,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Both are filled by VideoCallStarter from the server response; endSession clears only
     * embeddedUrl.
     */
    internal var embeddedUrlEnabled = false
    internal var embeddedUrl: String? = null

    /**
     * Set by VideoCallStarter after a successful start and cleared by endSession; a null or empty
     * conversationId makes both startVideoCall and endSession skip their app scripts.
     */
    internal var conversationId: String? = null
    internal var sessionId: String? = null
    internal var session: Session? = null
    /**
     * Publisher-level listeners; the copy-on-write list lets audio callbacks iterate while
     * listeners are added or removed.
     */
    internal val listeners: MutableList<Listener> = CopyOnWriteArrayList()
    /**
     * Holds one listener per subscriber, so registering again for the same subscriber replaces the
     * earlier listener.
     */
    private val subscriberListeners: MutableMap<Subscriber, Listener> = ConcurrentHashMap()
    /**
     * Most recent speaker first; it is rebuilt only by subscriberAudioListener.
     */
    internal val orderedSubscribers = mutableListOf<Subscriber>()
    /**
     * Caches the (id, name) pair per subscriber, filled lazily by participantName.
     */
    private val participantsState = MutableStateFlow<MutableMap<Subscriber, Pair<String, String>>>(mutableMapOf())

    val participants = participantsState.asStateFlow()
    private val publisherState = MutableStateFlow<Publisher?>(null)
    val publisher = publisherState.asStateFlow()
    private val subscribersState = MutableStateFlow<List<Subscriber>>(mutableListOf())
    val subscribers = subscribersState.asStateFlow()
    /**
     * Fired when onConnected refuses a session that already has more than 50 subscribers.
     */
    internal val sessionEnded = SingleLiveEvent<Void>()

    /**
     * Example: with four subscribers the list is local(fakeId 0), s0, s1, s2, local(fakeId 3), s3,
     * so six items. With a publisher and no subscribers it holds one local item. With neither it
     * is empty.
     */
    val participantItems = subscribers.combine(publisher) { subscribers, publisher ->
        val list = mutableListOf<VideoCallItem>()
        if (publisher != null && subscribers.isEmpty()) {
            list += VideoCallItem(userId(), userName())
            return@combine list
        }
        subscribers.forEachIndexed { index, subscriber ->
            // every third position also gets an item for the local user
            if (index % 3 == 0) {
                list += VideoCallItem(userId(), userName(), fakeId = index)
            }
            val (id, name) = subscriber.participantName()
            list += VideoCallItem(id, name, subscriber)
        }
        return@combine list
    }

    internal val sessionListener = SessionEvents()

    /**
     * Forwards to every publisher listener, but only while the published stream exists and carries
     * audio.
     */
    private val publisherAudioListener = PublisherKit.AudioLevelListener { publisher, audioLevel ->
        val stream = publisher.stream
        if (stream != null && stream.hasAudio()) {
            listeners.forEach { it.onAudioLevel(audioLevel) }
        }
    }

    /**
     * The subscriber is removed first and put back at the front only when its level is non-zero. A
     * silent or audio-less subscriber therefore drops out of orderedSubscribers until it makes
     * sound again.
     */
    private val subscriberAudioListener =
        SubscriberKit.AudioLevelListener { subscriber: SubscriberKit, audioLevel: Float ->
            // re-order subscribers per last sound level
            orderedSubscribers.remove(subscriber)
            val stream = subscriber.stream
            if (stream != null && stream.hasAudio()) {
                if (audioLevel != 0.0f) {
                    orderedSubscribers.add(0, subscriber as Subscriber)
                }
                subscriberListeners[subscriber]?.onAudioLevel(audioLevel)
            }
        }

    /**
     * Supplies the repository, executor and scope from JsonToken and uses Dispatchers.IO as the
     * dispatcher; the Byte argument is ignored.
     */
    @Suppress("unused")
    constructor(b: Byte) : this(
        JsonToken.RatingCompat(), JsonToken.IconCompatParcelizer(), JsonToken.write, Dispatchers.IO
    )

    /**
     * Passes 0 only to select the Byte constructor.
     */
    constructor() : this(0)

    private val videoListener = VideoEvents()

    private val streamListener = StreamEvents()

    /**
     *  Adds a listener for [subscriber]. if [subscriber] is null then it listens to the publisher
     */
    fun addListener(listener: Listener, subscriber: Subscriber?) {
        // A non-null subscriber stores the listener in the per-subscriber map; otherwise it joins
        // the publisher listeners.
        subscriber?.let {
            subscriberListeners[subscriber] = listener
        } ?: run {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        // The publisher list is tried first. Only when the listener is not there does the scan
        // remove every subscriber entry that maps to it, since one listener may serve several
        // subscribers.
        if (!listeners.remove(listener)) {
            val it = subscriberListeners.iterator()
            while (it.hasNext()) {
                if (listener == it.next().value) {
                    it.remove()
                }
            }
        }
    }

    /**
     * Everything runs on the dispatcher. embeddedUrl is cleared even when there is no session.
     * Listeners are detached before unsubscribing, so no callbacks arrive mid-teardown. The
     * subscriber list is still intact when the app script is chosen.
     */
    fun endSession() {
        scope.launch(dispatcher) {
            embeddedUrl = null
            val session = session ?: return@launch
            listeners.clear()
            subscriberListeners.clear()
            session.setSessionListener(null)
            subscribersState.value.forEach { subscriber ->
                subscriber.onPause()
                subscriber.setSubscriberListener(null)
                session.unsubscribe(subscriber)
            }
            participantsState.value.clear()
            publisherState.value?.let {
                it.onPause()
                session.unpublish(it)
            }
            if (!conversationId.isNullOrEmpty()) {
                // Example: with no subscribers left the call is stopped; with any remaining it is
                // only left via part-video-call.
                appScriptsExecutor.executeAppScript(
                    if (subscribersState.value.isEmpty()) "chats/stop-video-call" else "chats/part-video-call",
                    mapOf("conversation_id" to (conversationId ?: ""))
                )
            }
            conversationId = null
            sessionId = null
            session.disconnect()
            this@VideoCallManager.session = null
            subscribersState.value = listOf()
            publisherState.value = null
        }
    }

    /**
     * Parses the stream's connection data as a string map: data {"id":"42","name":"Ana"} gives
     * ("42", "Ana"), and missing keys become empty strings. The pair is cached, so each subscriber
     * is parsed once.
     */
    private suspend fun Subscriber.participantName() = withContext(dispatcher) {
        if (!participantsState.value.containsKey(this@participantName)) {
            val stream = stream
            val result = ObjectMapperFactory.getObjectMapper().readValue(stream.connection.data, object : TypeReference<Map<String, String>>() {})
            val id = result["id"] ?: ""
            val name = result["name"] ?: ""
            // Assigning a new map, rather than mutating the current one, lets the participants
            // flow emit.
            participantsState.value = participantsState.value.toMutableMap()
                .also { it[this@participantName] = Pair(id, name) }
        }
        participantsState.value[this@participantName]!!
    }

    /**
     * Throws UninitializedPropertyAccessException when the repository has no active event, so
     * userName and userId share that precondition.
     */
    private fun activeEvent() = repository.IconCompatParcelizer ?: throw UninitializedPropertyAccessException("activeEvent")
    private fun userName(): String {
        val activeEvent = activeEvent()
        return "${activeEvent.userFirstName} ${activeEvent.userLastName}"
    }

    private fun userId() = activeEvent().user.id.orEmpty()

    interface Listener {
        /** Receives the current audio level. */
        fun onAudioLevel(audioLevel: Float)

        /** Notifies that the subscriber's video has been enabled or disabled.
         * @param video true if the video is enabled
         */
        fun onVideoChanged(video: Boolean)

        /** Notifies that the subscriber's audio has been enabled or disabled.
         * @param enabled true if the audio is enabled
         */
        fun onAudioChanged(enabled: Boolean)
    }

    internal inner class SessionEvents : Session.SessionListener {
        /**
         * Runs on the scope and waits one second before counting subscribers, so streams received
         * in that second are included. The app script runs before the local publisher is built and
         * published.
         */
        override fun onConnected(session: Session) {
            scope.launch {
                Timber.d("onConnected: ${session.sessionId}")
                val activeEvent = activeEvent()
                val name = "${activeEvent.userFirstName} ${activeEvent.userLastName}"

                delay(1000)
                if (subscribersState.value.size > 50) {
                    endSession()
                    sessionEnded.call()
                } else {
                    // publish self on successful connection
                    startVideoCall()
                    // The publisher is named with the user's full name and exposed through the
                    // publisher flow only after publishing.
                    val publisher = Publisher.Builder(writeRaw.read).name(name).build()
                    publisher.setAudioLevelListener(publisherAudioListener)
                    session.publish(publisher)
                    publisherState.value = publisher
                }
            }
        }

        override fun onDisconnected(session: Session) {
            Timber.d("onDisconnected: ${session.sessionId}")
        }

        /**
         * Each new stream gets a subscriber wired to the shared audio, stream and video listeners.
         * Appending it to the flow re-emits participantItems.
         */
        override fun onStreamReceived(session: Session, stream: Stream) {
            Timber.d("onStreamReceived: session - ${session.sessionId}, stream - ${stream.streamId}:${stream.streamVideoType}")
            scope.launch {
                val subscriber = Subscriber.Builder(writeRaw.read, stream).build()
                session.subscribe(subscriber)
                subscriber.setAudioLevelListener(subscriberAudioListener)
                subscriber.setStreamListener(streamListener)
                subscriber.setVideoListener(videoListener)
                subscribersState.update { it + subscriber }
            }
        }

        /**
         * Finds the subscriber by stream; no match does nothing. The cache entry is removed from
         * the current map in place before the subscriber is detached and dropped from the flow.
         */
        override fun onStreamDropped(session: Session, stream: Stream) {
            Timber.d("onStreamDropped: session - ${session.sessionId}, stream - ${stream.streamId}")
            scope.launch {
                val subscriber = subscribersState.value.firstOrNull { it.stream == stream }
                subscriber?.let {
                    participantsState.value.remove(subscriber)
                    it.setSubscriberListener(null)
                    it.setAudioLevelListener(null)
                    it.setStreamListener(null)
                    it.setVideoListener(null)
                    session.unsubscribe(subscriber)
                    subscribersState.update { it - subscriber }
                }
            }
        }

        /**
         * Errors are only logged; the session state is left as it is.
         */
        override fun onError(session: Session?, error: OpentokError) {
            Timber.d("onError: $error")
        }

        /**
         * Returns without any script when the conversation id is null or empty or there is no
         * active event. The URL comes from a class looked up at runtime and built from nodeUrl,
         * eid and conversationId.
         */
        private suspend fun startVideoCall() {
            val cid = conversationId ?: return
            if (cid.isEmpty()) return
            if (!repository.hasActiveEvent) return
            val activeEvent = activeEvent()
            val nodeUrl = activeEvent.nodeUrl
            val eid = activeEvent.eid
            // the URL builder class is resolved at runtime
            val docApiUrl = try {
                (nextToken.read(
                    Color.rgb(0, 0, 0) + 16777248,
                    TextUtils.indexOf("", '0') + 1,
                    (29534 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                ) as Class<*>).getMethod("write", String::class.java, String::class.java, String::class.java)
                    .invoke(null, nodeUrl, eid, conversationId) as String
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the underlying cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
            val params = mapOf("conversation_id" to cid, "session_id" to (sessionId ?: ""))
            val startCall = AppScriptInfo("chats/start-video-call", params)
            // A failed request, or an is_live that is missing or not a boolean, counts as not
            // live.
            val hasJoined = when (val result = repository.RemoteActionCompatParcelizer(docApiUrl)) {
                is NetworkResult.Success -> result.data["is_live"] as? Boolean ?: false
                else -> false
            }
            // Example: two subscribers and is_live true give join-video-call; zero subscribers or
            // is_live false give start-video-call with an empty session_id when sessionId is null.
            val appScript = if (subscribersState.value.isNotEmpty() && hasJoined) {
                AppScriptInfo("chats/join-video-call", mapOf("conversation_id" to cid))
            } else {
                startCall
            }
            appScriptsExecutor.executeAppScript(appScript)
        }
    }

    /**
     * Only enable and disable reach the subscriber's listener; the other video events are ignored.
     */
    private inner class VideoEvents : SubscriberKit.VideoListener {
        override fun onVideoEnabled(sub: SubscriberKit, reason: String?) {
            subscriberListeners[sub]?.onVideoChanged(true)
        }

        override fun onVideoDisabled(sub: SubscriberKit, reason: String?) {
            subscriberListeners[sub]?.onVideoChanged(false)
        }

        override fun onVideoDataReceived(sub: SubscriberKit?) {
        }

        override fun onVideoDisableWarning(sub: SubscriberKit?) {
        }

        override fun onVideoDisableWarningLifted(sub: SubscriberKit?) {
        }
    }

    /**
     * Audio enable and disable are forwarded to the subscriber's listener after the default
     * handling; reconnect and disconnect are ignored.
     */
    private inner class StreamEvents : SubscriberKit.StreamListener {
        override fun onReconnected(sub: SubscriberKit?) {
        }

        override fun onAudioEnabled(sub: SubscriberKit) {
            super.onAudioEnabled(sub)
            subscriberListeners[sub]?.onAudioChanged(true)
        }

        override fun onAudioDisabled(sub: SubscriberKit) {
            super.onAudioDisabled(sub)
            subscriberListeners[sub]?.onAudioChanged(false)
        }

        override fun onDisconnected(sub: SubscriberKit?) {
        }
    }

    /**
     * When a task completes, this counts the latch down so a thread waiting on it can continue;
     * the result is Unit whatever the task's outcome.
     */
    class LatchContinuation(private val latch: CountDownLatch) : Continuation<Any?, Any?> {
        override fun then(task: Task<Any?>): Any? = latch.countDown()
    }

    companion object {
        /**
         * Example: "ada lovelace" gives "AL", "Ada Byron Lovelace" gives "AL", "Ada" gives "A" and
         * "" gives "". With a trailing space, "Ada " splits into "Ada" and "", so only "A"
         * results.
         */
        fun initials(name: String): String {
            val list = name.split(" ")
            val builder = StringBuilder()
            builder.append(list.firstOrNull()?.firstOrNull() ?: "")
            if (list.size > 1) {
                builder.append(list.lastOrNull()?.firstOrNull() ?: "")
            }
            return builder.toString().uppercase(Locale.getDefault())
        }
    }
}
