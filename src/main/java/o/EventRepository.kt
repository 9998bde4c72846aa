/*
 * Keeps the app's current event and accounts, and sends its HTTP calls. selectEvent must run
 * first: it sets activeEvent, which send reads to add the auth header and sendRequest reads to key
 * the stored response. It also writes the active flag to the Room database and wakes the listeners
 * waiting for that event. Network calls switch to dispatcher and come back as NetworkResult. The
 * companion holds the shared Jackson mapper, a Retrofit converter factory and helpers that add
 * device fields to request params, and every database write here runs inside withTransaction.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.PrireRoDB
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import java.lang.reflect.Type
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The private constructor takes scope and dispatcher explicitly. subscribeLiveStream launches in
 * scope, and the network and lookup calls switch to dispatcher.
 */
class EventRepository private constructor(
    val api: createObjectNode,
    val database: PrireRoDB,
    private val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * The public constructor fills scope and dispatcher from shared values, so callers pass only
     * the api and the database.
     */
    constructor(api: createObjectNode, database: PrireRoDB) :
        this(api, database, JsonToken.write, introspectForBuilder.read())

    companion object {
        // One mapper is shared by read(), the converter factory, send and write. Unknown JSON
        // properties are ignored rather than failing the parse.
        val objectMapper = jacksonObjectMapper().apply {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // With property-mutator inference off, Jackson does not write through non-visible
            // fields or setters just because a visible getter exists.
            configure(MapperFeature.INFER_PROPERTY_MUTATORS, false)
        }

        private const val VERSION = "2.7.0"

        // docs
        /** The shared mapper, as the data-layer helpers ask for it. */
        @JvmStatic
        fun read() = objectMapper

        // Scalars are tried first, Jackson handles everything else
        val converterFactory: Converter.Factory =
            object : Converter.Factory() {

                // Both delegates are built once, when the factory object is created, and are
                // reused for every Retrofit call.
                private val jackson = JacksonConverterFactory.create(objectMapper)
                private val scalars = ScalarsConverterFactory.create()

                override fun requestBodyConverter(
                    type: Type,
                    parameterAnnotations: Array<Annotation>,
                    methodAnnotations: Array<Annotation>,
                    retrofit: Retrofit
                ): Converter<*, RequestBody>? {

                    // ScalarsConverterFactory returns a converter only for String, primitive and
                    // boxed types, and null otherwise. For example, a String body stays plain
                    // text, while a data class body falls through to Jackson JSON.
                    return scalars.requestBodyConverter(
                        type,
                        parameterAnnotations,
                        methodAnnotations,
                        retrofit
                    ) ?: jackson.requestBodyConverter(
                        type,
                        parameterAnnotations,
                        methodAnnotations,
                        retrofit
                    )
                }

                override fun responseBodyConverter(
                    type: Type,
                    annotations: Array<Annotation>,
                    retrofit: Retrofit
                ): Converter<ResponseBody, *>? {

                    return scalars.responseBodyConverter(
                        type,
                        annotations,
                        retrofit
                    ) ?: jackson.responseBodyConverter(
                        type,
                        annotations,
                        retrofit
                    )
                }
            }

        // A null params string gives an empty map. A non-null string must parse as a JSON object,
        // otherwise readValue throws. The five device fields are written last, so they replace any
        // same-named keys from the input; for example, {"lang":"x","a":1} comes back with lang set
        // to the device locale tag.
        fun parseParams(params: String?): Map<String, Any> {
            val map: MutableMap<String, Any> =
                params?.let {
                    ObjectMapperFactory.getObjectMapper().readValue(
                        it,
                        object : TypeReference<MutableMap<String, Any>>() {}
                    )
                }.orEmpty().toMutableMap()

            map["platform"] = "android"
            map["env"] = "native"
            map["timezone"] = TimeZone.getDefault()
            map["lang"] = Locale.getDefault().toLanguageTag()
            map["version"] = VERSION

            return map
        }

        // Lifts nested maps to the top level. For {"id":1,"value":{"a":2},"doc":{"a":3}} the
        // result holds id 1, a 3, and still the value and doc keys. doc is merged after value, so
        // it wins; both win over top-level keys. Entries that are not maps pass through unchanged.
        fun mergeDocs(docs: List<Any?>): List<Any?> =
            docs.map {
                if (it is Map<*, *>) {
                    val newMap = it.toMutableMap()

                    if (it["value"] is Map<*, *>) {
                        newMap.putAll(it["value"] as Map<*, *>)
                    }

                    if (it["doc"] is Map<*, *>) {
                        newMap.putAll(it["doc"] as Map<*, *>)
                    }

                    newMap
                } else it
            }
    }

    /**
     * Uses the lateinit isInitialized check, so asking before selectEvent returns false instead of
     * throwing.
     */
    val hasActiveEvent: Boolean
        get() = ::activeEvent.isInitialized

    val loading = MutableLiveData<Boolean>()
    /**
     * Held in an AtomicReference so it can be set from one thread and read by buildParams on the
     * dispatcher.
     */
    val invitationToken = AtomicReference("")

    lateinit var activeEvent: PrireRoEvent

    /** The active event, or null before selectEvent has run. */
    val IconCompatParcelizer: PrireRoEvent? get() = if (hasActiveEvent) activeEvent else null

    /**
     * Unlike parseParams, the caller's body is nested under "params" rather than flattened, and
     * the current invitation token is included.
     */
    fun buildParams(body: Any): Map<String, Any?> =
        mapOf(
            "params" to body,
            "platform" to "android",
            "env" to "native",
            "timezone" to TimeZone.getDefault(),
            "lang" to Locale.getDefault().toLanguageTag(),
            "version" to VERSION,
            "invitationToken" to invitationToken.get()
        )

    /**
     * Returns at once. The work runs later in scope on dispatcher, and any failure surfaces
     * through scope, not to the caller.
     */
    fun subscribeLiveStream(liveStreamId: String) {
        scope.launch {
            withContext(dispatcher) {
                startWatchingLiveStream(liveStreamId)
            }
        }
    }

    /**
     * Reads only the first emission of the accounts flow, then looks up each account one after
     * another. An account is kept when any of its invitations has an actcode equal to email.
     * Failed lookups skip that account. Matches are saved again, and no accounts means an empty
     * list.
     */
    suspend fun fetchInvitations(email: String): List<DBAccount> {
        val accounts = database.dao().getAccounts().first()
        val selectedAccounts = ArrayList<DBAccount>()

        for (account in accounts) {
            val request = withContext(dispatcher) {
                invitationLookup(
                    account.token.orEmpty(),
                    api
                )
            }

            if (request is NetworkResult.Success) {
                val mergedInvitations =
                    request.data.invitations
                        .flatMap { it.invitations.orEmpty() }

                val matches = mergedInvitations.firstOrNull { it.actcode == email }

                if (matches != null) {
                    selectedAccounts += account
                }
            }
        }

        selectedAccounts.forEach {
            saveAccount(it)
        }

        return selectedAccounts
    }

    /**
     * activeEvent is set before any suspension, so send and sendRequest see the new event even
     * while the database work is still running.
     */
    suspend fun selectEvent(event: PrireRoEvent) {
        activeEvent = event
        // LiveData.setValue must be called on the main thread, so this method has to be called
        // from there.
        loading.value = true

        // Crash reports carry the participant id as user id
        FirebaseCrashlytics.getInstance().setUserId(event.pid)

        // Each key overwrites the value from the previously selected event, so crash reports
        // describe only the latest selection.
        FirebaseCrashlytics.getInstance()
            .setCustomKey(
                "event",
                event.toString()
            )

        FirebaseCrashlytics.getInstance()
            .setCustomKey(
                "eid",
                event.eid
            )

        FirebaseCrashlytics.getInstance()
            .setCustomKey(
                "pid",
                event.pid
            )

        FirebaseCrashlytics.getInstance()
            .setCustomKey(
                "container",
                "northwind"
            )

        // The new event is flagged active in memory first. If the stored active event equals it,
        // nothing is written. Otherwise the old one is saved with the flag cleared and the new one
        // is inserted, both in one transaction, so at most one row changes to active.
        database.withTransaction {
            event.activeEvent = true
            val currentEvent = database.dao().getActiveEvent()

            if (currentEvent != event) {
                currentEvent?.let {
                    it.activeEvent = false
                    database.dao().insertEvent(it)
                }
                database.dao().insertEvent(event)
            }
        }
        // push: the callbacks that waited for this event, its push token and its scheduled notifications
        with(JsonToken.AudioAttributesImplApi21Parcelizer().eventListeners) {
            // filter builds a separate key list before remove runs, so the map is not changed
            // while it is iterated. Removing the entries means each waiting callback fires once
            // for this event.
            keys.filter { it.appEIDPID == event.appEIDPID }.flatMap { remove(it).orEmpty() }.forEach { it.onEventActive(event) }
        }
        PushTokenManager.checkActiveEvent()
        NotificationScheduler.getInstance().fetchAndScheduleNotifications()
    }

    /**
     * All events are loaded inside the transaction, and the actCode check is then done in memory,
     * returning false when there are no events.
     */
    suspend fun hasEventWithActCode(actCode: String): Boolean =
        database.withTransaction {
            database.dao().getAllEvents()
        }.any { event ->
            event.actCode == actCode
        }

    suspend fun updateEvent(event: PrireRoEvent) {
        database.withTransaction {
            database.dao().updateEvent(event)
        }
    }

    suspend fun deleteAccount(account: DBAccount) {
        database.withTransaction {
            database.dao().deleteAccount(account.id)
        }
    }

    suspend fun saveAccount(account: DBAccount) {
        database.withTransaction {
            database.dao().insertAccount(account)
        }
    }

    private suspend fun persistTokens(tokens: treeAsTokens) {
        database.withTransaction {
            database.dao().insertResponse(tokens)
        }
    }

    /**
     * Only the exact string "POST" goes to act; any other method is sent as a GET. Caller headers
     * are added after the no-cache default, so a caller can override Cache-Control.
     */
    suspend fun sendRequest(
        requestMethod: String,
        url: String,
        params: Map<String, Any>? = null,
        headers: Map<String, String> = emptyMap(),
        cacheEnabled: Boolean = false
    ): String? {
        val requestHeaders = mutableMapOf<String, String>().apply {
            if (!cacheEnabled) put("Cache-Control", "no-cache")
            putAll(headers)
        }
        // Null params hash to 0, so all calls to the same url without params share one key.
        val paramsHash = params.hashCode()

        val result = if (requestMethod == "POST") {
            withContext(dispatcher) {
                act(url, params, requestHeaders)
            }
        } else {
            withContext(dispatcher) {
                getRequest(url, requestHeaders)
            }
        }

        return when (result) {
            is NetworkResult.Error -> throw result.exception

            is NetworkResult.Success -> {
                // Reading the lateinit activeEvent throws if selectEvent has not run, so a
                // successful response needs a selected event.
                val pid = activeEvent.appEIDPID
                val response = withContext(dispatcher) {
                    extractResponse(result.data)
                }

                // The extracted response is stored keyed by url, the event's appEIDPID and the
                // params hash, before it is returned. An error result throws its exception, and
                // any other result gives null.
                persistTokens(treeAsTokens(url, pid, paramsHash, response))

                response
            }

            else -> null
        }
    }

    /**
     * This wrapper and the next ones only move their call to dispatcher and fill in empty params
     * or headers.
     */
    suspend fun requestWithoutParams(metEID: String) = withContext(dispatcher) {
        postFormRequest(
            metEID,
            emptyMap<String, Any>()
        )
    }

    suspend fun requestWithEmptyParams(metEID: String) = withContext(dispatcher) {
        putFormRequest(
            metEID,
            emptyMap<String, Any>()
        )
    }

    suspend fun requestWithEmptyOptions(metEID: String) = withContext(dispatcher) {
        updateFormRequest(
            metEID,
            emptyMap<String, Any>()
        )
    }

    suspend fun requestWithBody(code: String, body: Any?) = withContext(dispatcher) {
        postBody(
            code,
            body,
            emptyMap<String, String>()
        )
    }

    /**
     * A null additionalHeaders is sent as an empty map. A null params is passed on as null.
     */
    suspend fun requestWithParams(
        code: String,
        params: Map<String, Any>? = emptyMap(),
        additionalHeaders: Map<String, String>? = emptyMap()
    ) = withContext(dispatcher) {
        act(
            code,
            params,
            additionalHeaders.orEmpty()
        )
    }

    suspend fun requestWithMap(
        code: String,
        params: Map<String, Any>
    ) = withContext(dispatcher) {
        act(
            code,
            params,
            emptyMap<String, String>()
        )
    }

    suspend fun requestWithDefaults(metEID: String) = withContext(dispatcher) {
        act(
            metEID,
            emptyMap<String, Any>(),
            emptyMap<String, String>()
        )
    }

    // push
    /**
     * Posts an app script's or a push registration's params to [url]: JSON under "params" (see
     * buildParams), or a form for a Pair of multipart parts. The answer is read as a JSON map.
     */
    suspend fun write(url: String, params: Any): NetworkResult<Map<String, Any>> = send(okhttp3.Request.Builder().url(url).post(
        if (params is Pair<*, *>) okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addPart(params.first as okhttp3.MultipartBody.Part)
            .apply { (params.second as List<*>).forEach { addPart(it as okhttp3.MultipartBody.Part) } }.build()
        else objectMapper.writeValueAsString(buildParams(params)).toRequestBody("application/json".toMediaType())))

    /** Gets [url] (an event's on-load, on-show or on-hide scripts); the answer is read as a JSON map. */
    suspend fun RemoteActionCompatParcelizer(url: String) = send(okhttp3.Request.Builder().url(url))

    /** Deletes at [url] (a registered push token). */
    suspend fun deleteRequest(url: String) = send(okhttp3.Request.Builder().url(url).delete())

    /**
     * The auth header is added only when an event is selected. The call runs synchronously on
     * dispatcher, and use closes the response.
     */
    private suspend fun send(request: okhttp3.Request.Builder): NetworkResult<Map<String, Any>> = withContext(dispatcher) {
        try {
            IconCompatParcelizer?.let { request.header("x-auth-token", it.authKey) }
            JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request.build()).execute().use {
                // A 2xx body must be a JSON object, and it is parsed into a map. Any other status
                // becomes an Error carrying an IOException with the HTTP code. Parse and I/O
                // exceptions are caught below and also become an Error.
                if (it.isSuccessful) NetworkResult.Success(objectMapper.readValue(it.body!!.string(), object : TypeReference<Map<String, Any>>() {}))
                else NetworkResult.Error(java.io.IOException("HTTP ${it.code}"), it.code)
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    /** Removes the event from the database, as logging out of it does. */
    suspend fun deleteEvent(event: PrireRoEvent) {
        // Deletes every events row whose appEIDPID matches the event's, using a raw statement
        // inside the transaction.
        database.withTransaction {
            database.compileStatement("DELETE FROM events WHERE appEIDPID = ?").use { it.bindString(1, event.appEIDPID); it.executeUpdateDelete() }
        }
    }
}
