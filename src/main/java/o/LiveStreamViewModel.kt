/*
 * Tracks one live stream: it loads the session over HTTP, subscribes socket data sources keyed by
 * the stream id, and exposes session, questions, participants, highlighted question, interaction,
 * poll, live and fullscreen state as distinct-until-changed LiveData plus event objects. Data
 * arrives by three paths: the REST refresh, socket sources that call back into the internal on*
 * methods, and player metadata through streamListener. Poll state is kept in step by setPoll and
 * clearPoll, which hold the current execution id and at most one results listener. Everything
 * registered in init is removed again in onCleared, and submitQuestion limits how many questions
 * can be posted per minute.
 */
package o

import timber.log.Timber
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.virtualsessions.model.Interaction
import com.prirero.android.ui.virtualsessions.model.Participant
import com.prirero.android.ui.virtualsessions.model.Poll
import com.prirero.android.ui.virtualsessions.model.PollExecution
import com.prirero.android.ui.virtualsessions.model.Question
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import com.prirero.android.utils.ObjectMapperFactory
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileFilter

/**
 * Passing onCreated as true skips the whole init block: no fetches, no socket listeners and no
 * player listeners are set up.
 */
class LiveStreamViewModel @VisibleForTesting constructor(
    internal val liveStreamId: String,
    private val repository: EventRepository = JsonToken.RatingCompat(),
    private val webSocketManager: makeChild = JsonToken.signalHub(),
    private val appScriptsExecutor: AppScriptsExecutor = JsonToken.IconCompatParcelizer(),
    private val analyticsManager: AnalyticsTracker = AnalyticsTracker.getInstance(),
    val scope: CoroutineScope = JsonToken.write,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onCreated: Boolean = false,
) : ViewModel() {

    var isFlagEnabled = false
    var isSecondaryFlagEnabled = false
    /**
     * Window state for submitQuestion: the time of the last accepted post and how many posts were
     * accepted since the window reset.
     */
    private var lastQnaTimeMillis = 0L
    private var qnaAttempts = 0
    /**
     * Results listener for the current poll execution, or null when there is none; it is replaced
     * only through setPoll, clearPoll and listenForPollResults.
     */
    private var pollSocketListener: makeChild.InAppListener? = null
    private val _session = MutableLiveData<VirtualSession>()
    /**
     * Each public stream is distinct-until-changed, so re-posting an equal value does not notify
     * observers again.
     */
    val session: LiveData<VirtualSession> = _session.distinctUntilChanged()
    private val _questions = MutableLiveData<List<Question>>()
    val questions: LiveData<List<Question>> = _questions.distinctUntilChanged()
    private val _participants = MutableLiveData<List<Participant>>()
    val participants: LiveData<List<Participant>> = _participants.distinctUntilChanged()
    private val _question = MutableLiveData<Question>()
    val question: LiveData<Question> = _question.distinctUntilChanged()
    private val _interaction = MutableLiveData<Interaction>()
    val interaction: LiveData<Interaction> = _interaction.distinctUntilChanged()
    private val _poll = MutableLiveData<Poll>()

    val poll: LiveData<Poll> = _poll.distinctUntilChanged()

    private val _isLive = MutableLiveData(false)
    val isLive: LiveData<Boolean> = _isLive.distinctUntilChanged()

    private val _playerFullScreen = MutableLiveData(false)
    val playerFullscreen: LiveData<Boolean> = _playerFullScreen.distinctUntilChanged()

    val pollClosedEvent = SingleLiveEvent<Void?>()

    val qnaMessage = SingleLiveEvent<String>()

    val pollEndedEvent = SingleLiveEvent<Void>()

    val isPollClosed = SingleLiveEvent<Boolean>()

    val sessionEvent = SingleLiveEvent<Any>()

    /**
     * Id of the poll execution now shown; empty means no poll, and listenForPollResults refuses to
     * subscribe while it is empty.
     */
    private var pollExecutionId = ""

    /**
     * Each source is created lazily on first use, in init or in onCleared, with this view model, a
     * key and a topic that both embed liveStreamId.
     */
    private val liveStreamDataSource by lazy {
        ParseEscapedNameRefreshListener(this, "liveStream_$liveStreamId", "document/live_stream/$liveStreamId/update")
    }
    private val questionsDataSource by lazy {
        PollQuestionsListener(this, "questions_$liveStreamId", "liveStream/$liveStreamId/questions")
    }
    private val interactionsDataSource by lazy {
        ParseEscapedNameInteractionListener(this, "vm_interactions_$liveStreamId", "liveStream/$liveStreamId/interactions")
    }
    private val pollDataSource by lazy {
        PollSignalListener(this, "poll_$liveStreamId", "$liveStreamId/poll/executed")
    }
    private val closedPollDataSource by lazy {
        ParseEscapedNameActionListener(this, "poll_closed_$liveStreamId", "$liveStreamId/poll/closed")
    }

    fun togglePlayerFullscreen() {
        // A null value counts as not fullscreen, so the toggle then sets true.
        _playerFullScreen.value = _playerFullScreen.value != true
    }

    /**
     * Reacts only to player metadata; it is attached only when the active event has id3Enabled.
     */
    private val streamListener = object : isCanonicalizing {

        override fun onRenderedFirstFrame() {}

        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMutedStateChanged(isMuted: Boolean) {}

        override fun sendStatistics(
            playlistId: String?,
            uri: String?,
            type: String?,
            codec: String?,
            resolution: String?,
            bitrate: Int,
            bufferCount: Int,
            currentPosition: Long,
            playlistUri: String?,
        ) {
        }

        override fun onMetaData(metadata: Map<String, Any>?) {
            logInfo("metadata: $metadata")
            // Falls back from the metadata flag to the session's flag and then to false; for
            // example, metadata without is_live and a session with isLive true gives true.
            val live = metadata?.get("is_live") as? Boolean ?: session.value?.isLive ?: false
            _isLive.postValue(live)
            // Runs before the null check, so a metadata callback with null metadata can still end
            // the stream when the session state is FINISHED.
            if (!live && VirtualSession.State.FINISHED == session.value?.state) {
                pollClosedEvent.call()
                streamEnded.call()
            }
            if (metadata == null) return
            // Metadata poll data is used only for published sessions; a map is wrapped under the
            // pollExecution key so parsePoll can build a Poll, and any other value clears the
            // poll.
            if (isPublished) {
                val pollExecution = metadata["poll"]
                if (pollExecution !is Map<*, *>) {
                    clearPoll()
                } else {
                    onPollSignal(mapOf("pollExecution" to pollExecution))
                }
            }
            // A qna map loads the highlighted question on the dispatcher; anything else posts null
            // and clears it.
            when (val question = metadata["qna"]) {
                is Map<*, *> -> viewModelScope.launch(dispatcher) { @Suppress("UNCHECKED_CAST") loadQuestion(question as Map<String, Any>, this@LiveStreamViewModel) }
                else -> _question.postValue(null)
            }
        }
    }

    /**
     * Reacts only to playback statistics, turning each report into an analytics token.
     */
    private val statisticsListener = object : isCanonicalizing {
        override fun onRenderedFirstFrame() {}
        override fun onLoadingChanged(isLoading: Boolean) {}
        override fun onMutedStateChanged(isMuted: Boolean) {}
        override fun onMetaData(metadata: Map<String, Any>?) {}
        override fun sendStatistics(
            playlistId: String?,
            uri: String?,
            type: String?,
            codec: String?,
            resolution: String?,
            bitrate: Int,
            bufferCount: Int,
            currentPosition: Long,
            playlistUri: String?,
        ) {
            // A missing or non-string document_id gives an empty id, and the playlist list always
            // holds exactly the one playlistUri.
            val analyticsToken = AnalyticsToken(
                documentId = session.value?.analyticParams?.get("document_id") as? String ?: "",
                documentType = session.value?.analyticParams?.get("document_type") as? String,
                networkInfo = AnalyticsToken.NetworkInfo(
                    AnalyticsToken.NetworkInfo.Reader(),
                    bufferCount,
                    currentPosition
                ),
                connection = AnalyticsToken.Connection(NetworkClass.getNetworkClass()),
                playlistId = playlistId,
                bitrate = bitrate,
                mimeType = codec,
                mediaType = resolution,
                playlistUrls = listOf(playlistUri)
            )

            // Tokens that fail validation or are built while offline are dropped, not queued.
            if (AnalyticsTracker.isValid(analyticsToken) && NetworkUtils.isOnline()) {
                analyticsManager.track(analyticsToken)
            }
        }
    }

    /**
     * Order of start-up: crash key, session fetch, highlighted question, poll with no delay, the
     * five socket sources, then player listeners only if an active event exists.
     */
    init {
        if (!onCreated) {
            FirebaseCrashlytics.getInstance().setCustomKey("liveStreamId", liveStreamId)
            refreshSession()
            viewModelScope.launch { loadHighlightedQuestion(0L) }
            fetchInitialState(0L)
            webSocketManager.addListener(liveStreamDataSource)
            webSocketManager.addListener(questionsDataSource)
            webSocketManager.addListener(interactionsDataSource)
            webSocketManager.addListener(pollDataSource)
            webSocketManager.addListener(closedPollDataSource)
            if (repository.hasActiveEvent) {
                PlayerManager.controller().listeners.add(statisticsListener)
                if (repository.activeEvent.id3Enabled) {
                    PlayerManager.controller().listeners.add(streamListener)
                }
            }
        }
    }

    /**
     * False until a session has been loaded.
     */
    private val isPublished
        get() = this.session.value?.isPublished ?: false

    fun refreshSession() {
        viewModelScope.launch {
            // The two %s take eid and liveStreamId; for example eid "e1" and id "s9" give nodeUrl
            // + "/api/v1/eid/e1/live-stream/s9".
            val url = repository.activeEvent.run { nodeUrl + "/api/v1/eid/%s/live-stream/%s".format(eid, liveStreamId) }
            // The request runs on the injected dispatcher, and the result is read back in
            // viewModelScope, where _session is set directly; any non-success result leaves the
            // session unchanged.
            val result = withContext(dispatcher) { repository.getRequest(url, emptyMap()) }
            (result as? NetworkResult.Success)?.let {
                _session.value = ObjectMapperFactory.getObjectMapper().readValue(it.data.string(), VirtualSession::class.java)
            }
        }
    }

    fun refreshInteractions() {
        viewModelScope.launch { loadInteraction(0L) }
    }

    /**
     * A positive delay fires pollLoading before waiting; zero loads at once without that event.
     */
    fun fetchInitialState(delay: Long) {
        logInfo("fetchInitialState")
        if (delay > 0) pollLoading.call()
        viewModelScope.launch { loadPollAfterDelay(delay) }
    }

    /**
     * Conversion failures are logged and leave the current poll untouched.
     */
    fun onPollSignal(signal: Map<String, Any?>) {
        try {
            val poll = parsePoll(signal)
            setPoll(poll)
        } catch (exception: Exception) {
            logError(exception)
        }
    }

    /**
     * The listener is unregistered before being dropped, and the id is reset, so no results
     * listener can be created until a new execution arrives.
     */
    private fun clearPoll() {
        isPollClosed.value = true
        pollSocketListener?.let { webSocketManager.removeListener(it) }
        pollSocketListener = null
        _poll.value = null
        pollExecutionId = ""
    }

    /**
     * A poll without an execution counts as no poll. A new id removes the old results listener
     * first; for example, moving from id "a" to "b" ends the listener on results/a and subscribes
     * results/b, while the same id keeps the existing listener and listenForPollResults returns
     * early.
     */
    private fun setPoll(poll: Poll?) {
        val pollExecution = poll?.pollExecution
        if (poll == null || pollExecution == null) {
            clearPoll()
        } else {
            if (pollExecution.id != pollExecutionId) {
                pollSocketListener?.let { webSocketManager.removeListener(it) }
                pollSocketListener = null
            }
            pollExecutionId = pollExecution.id
            _poll.value = poll
            listenForPollResults()
        }
    }

    private fun listenForPollResults() {
        if (pollSocketListener != null || pollExecutionId.isEmpty()) {
            logError("Trying to initialise the poll voting socket listener but the current poll execution id is empty!")
            return
        }
        // The topic includes the execution id, and every results signal replaces the whole poll
        // value.
        pollSocketListener = object : makeChild.InAppListener("voting_poll_$liveStreamId", "$liveStreamId/poll/results/$pollExecutionId") {
            override fun onSignalReceived(signal: Map<String, Any>) {
                super.onSignalReceived(signal)
                try {
                    _poll.value = parsePoll(signal)
                } catch (e: Exception) {
                    logError(e)
                }
            }
        }.also(webSocketManager::addListener)
    }

    /**
     * Posts without the rate limit and always emits a translated message, one for success and one
     * for failure.
     */
    suspend fun postQuestion(question: String, anonymous: Boolean) {
        var errorMessage = ""
        errorMessage = JsonToken.MediaDescriptionCompat().translate(
            if (repository.postLiveStreamQuestion(liveStreamId, question, anonymous) is NetworkResult.Success) "qna.input.posted" else "qna.input.error")
        qnaMessage.postValue(errorMessage)
    }

    /**
     * Example with a limit of 2 per 60000 ms: posts at 0 s and 10 s are accepted; a third at 30 s
     * finds 20 s elapsed and 2 attempts, so the limit message gets (60000 - 20000) / 1000 = 40 for
     * {0}; at 70 s, 60 s have elapsed, the count resets and the post goes through.
     */
    suspend fun submitQuestion(question: String, anonymous: Boolean) {
        var errorMessage = ""
        // Only a limited number of questions may be posted within one time window
        if (System.currentTimeMillis() - lastQnaTimeMillis >= QNA_LIMIT_MILLISECONDS) {
            qnaAttempts = 0
        }
        if (qnaAttempts >= MAXIMUM_QNA_PER_MINUTES
            && System.currentTimeMillis() - lastQnaTimeMillis < QNA_LIMIT_MILLISECONDS) {
            errorMessage = JsonToken.MediaDescriptionCompat().translate("qna.input.qna_limit").replace("{0}", ((QNA_LIMIT_MILLISECONDS - (System.currentTimeMillis() - lastQnaTimeMillis)) / 1000).toString())
        } else {
            qnaAttempts++
            lastQnaTimeMillis = System.currentTimeMillis()
            // Only an Error result gives a message; success is silent.
            if (repository.postLiveStreamQuestion(liveStreamId, question, anonymous) is NetworkResult.Error) {
                    errorMessage = JsonToken.MediaDescriptionCompat().translate("qna.input.error")
                }
        }
        if (errorMessage.isNotEmpty()) {
            qnaMessage.postValue(errorMessage)
        }
    }

    var playbackStarted = false

    // live: callers of the listeners and loaders
    internal fun onQuestionsLoaded(questions: List<Question>) = _questions.postValue(questions)
    /**
     * postValue lets the socket sources and loaders call these from background threads.
     */
    internal fun onHighlightedQuestion(question: Question?) = _question.postValue(question)
    fun answerPoll(answerId: String) = viewModelScope.launch { votePoll(answerId) }
    /**
     * Launched in viewModelScope, so setPoll assigns LiveData values on the main dispatcher.
     */
    internal fun onPollLoaded(poll: Poll?) = viewModelScope.launch { setPoll(poll) }
    internal fun onInteraction(interaction: Interaction) {
        _interaction.postValue(interaction)
        // Null viewers or participants publish an empty list rather than null.
        _participants.postValue(interaction.viewers?.participants ?: emptyList())
    }

    fun sendQuestion(question: String, anonymous: Boolean) {
        viewModelScope.launch { submitQuestion(question, anonymous) }
    }

    // vsf
    /** The stream is over: it is no longer live and the session has finished. */
    val streamEnded = SingleLiveEvent<Void?>()
    /** A poll was signalled and is being fetched after a spread-out delay. */
    val pollLoading = SingleLiveEvent<Void?>()

    /**
     * Crash keys are set to the text "null", and every listener added in init or for poll results
     * is unregistered.
     */
    override fun onCleared() {
        super.onCleared()
        FirebaseCrashlytics.getInstance().setCustomKey("liveStreamId", "null")
        FirebaseCrashlytics.getInstance().setCustomKey("session", "null")
        webSocketManager.removeListener(liveStreamDataSource)
        webSocketManager.removeListener(interactionsDataSource)
        webSocketManager.removeListener(questionsDataSource)
        webSocketManager.removeListener(pollDataSource)
        webSocketManager.removeListener(closedPollDataSource)

        pollSocketListener?.let { webSocketManager.removeListener(it) }
        PlayerManager.controller().listeners.remove(streamListener)
        PlayerManager.controller().listeners.remove(statisticsListener)
    }

    private fun logInfo(message: String) {
        Timber.i(message)
    }

    private fun logError(message: String) {
        Timber.e(message)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Prefix match: a name of "abc" accepts "abc_1.ts" and also "abcd".
     */
    class LiveStreamFileFilter(private val name: String) : FileFilter {
        override fun accept(file: File): Boolean = matchesFile(this.name, file)
    }

    /**
     * Builds the view model with only the stream id, so all defaults apply and init registers
     * everything.
     */
    class Factory(private val liveStreamId: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LiveStreamViewModel(liveStreamId) as T
    }

    companion object {
        /**
         * One-minute window and at most two accepted questions in it, used by submitQuestion.
         */
        private const val QNA_LIMIT_MILLISECONDS = 60000L
        private const val MAXIMUM_QNA_PER_MINUTES = 2

        /**
         * Uses the shared object mapper; conversion failures throw, and the callers catch and log
         * them.
         */
        private fun parsePoll(signal: Map<String, Any?>): Poll =
            ObjectMapperFactory.getObjectMapper().convertValue(signal, object : TypeReference<Poll>() {})

        fun pollOf(pollExecution: PollExecution) = Poll(pollExecution)

        /** A live stream's files are named after it. */
        private fun matchesFile(name: String, file: File) = file.name.startsWith(name)
    }
}
