/*
 * Activates an event from an invitation code and loads the theme and home data that go with it.
 * The invitation-code entry point first runs an invitation check against every saved account,
 * which deletes stored events whose codes are no longer invited and records the matching account's
 * token. It then either reuses the active stored event or asks the code's node for the event.
 * Success callbacks run on the work dispatcher and failure callbacks on the main dispatcher.
 * Companion helpers apply an event theme, copy event keys onto a user and build broadcast action
 * strings with a shared-state decoder.
 */
package o

import timber.log.Timber
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.databind.JsonNode
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.User
import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.legalrequirements.LegalRequirementsManager
import com.prirero.android.models.EventTheme
import com.prirero.android.models.Invitation
import com.prirero.android.models.InvitationResponse
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.RenderValues
import java.util.Locale
import kotlin.math.sign
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Holds the repository, broadcaster, legal-requirements manager, analytics tracker and two
 * dispatchers; the public no-argument constructor supplies default instances of each.
 */
class _ascii private constructor(
    private val repository: EventRepository,
    private val broadcastManager: LocalBroadcastManager,
    private val legalRequirementsManager: LegalRequirementsManager,
    private val analyticsManager: AnalyticsTracker,
    private val mainDispatcher: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher
) {
    companion object {
        // Encoded string table used by decodeString
        private var charOffset: Int = -974783196
        /**
         * Added to each caller's index to find the table position that decoding starts from.
         */
        private var tableBase: Int = 194176760
        /**
         * Added to the caller's length to give the character count; a sum of -1 makes decodeString
         * read the count from the table instead.
         */
        private var tableOffset: Int = 79
        private var byteTable: ByteArray? = byteArrayOf(
            -80, -73, -90, -62, -77, -109, -52, -80, -94, -60, -82, -91,
            -84, -89, -53, -87, -71, -82, -91, -41, 123, -80, -79, -48, -124, -65, -81, -86, -66, -86, -42, -58,
            108, -65, -77, -85, -92, -75, -66, -93, -10, 123, -84, -85, -82, -65, -89, -66, -28, 122, -87, -86, -74,
            -80, -82, -10, 114, -81, -67, 0
        )
        /**
         * Read by decodeString only when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        /**
         * Assigns the event's i18n value to the AudioAttributesCompatParcelizer field of a newly
         * constructed JsonToken.MediaDescriptionCompat.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(prireRoEvent: PrireRoEvent) {
            // Use the strings of this event's language
            JsonToken.MediaDescriptionCompat().AudioAttributesCompatParcelizer = prireRoEvent.i18n
        }

        /**
         * Starts activation for an invitation code with no pax login fields, passing both
         * callbacks through unchanged.
         */
        @JvmStatic
        suspend fun read(
            useCase: _ascii,
            invitationCode: String,
            onFinishUnsuccessful: (Throwable?, Int?) -> Unit,
            onFinishSuccessful: (PrireRoEvent) -> Unit
        ) {
            useCase.write(invitationCode, null, null, onFinishUnsuccessful, onFinishSuccessful)
        }

        /**
         * Converts the theme map to a JsonNode, caches it as the current EventTheme and refreshes
         * Themer. It then copies the appearance and the eight colors into the contrast-mode
         * settings and sends a local broadcast. Because every step is inside one try, a failure
         * partway leaves the earlier steps applied; for example, the cached theme stays set even
         * if a color assignment throws.
         */
        @JvmStatic
        fun write(eventTheme: Map<String, Any?>) {
            try {
                val jsonLibraryTheme = ObjectMapperFactory.getObjectMapper().valueToTree<JsonNode>(eventTheme)
                ThemeHelper.shared().cachedTheme = EventTheme(jsonLibraryTheme, false)
                Themer.read()

                // Also use it to overwrite the contrast mode settings
                val contrastMode = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
                val libAppearance = jsonLibraryTheme.path("appearance").asText()
                // A missing key gives Jackson's MissingNode, whose asText is empty, so an absent
                // or unknown appearance maps to Default.
                contrastMode.appearance =
                    when (libAppearance) {
                        "dark" -> ContrastModeHelper.Appearance.Dark
                        "light" -> ContrastModeHelper.Appearance.Light
                        else -> ContrastModeHelper.Appearance.Default
                    }
                val libPrimaryColor = jsonLibraryTheme.path("primary_color").asText()
                // Each color follows the same rule: an empty or missing value gives null, and
                // otherwise the result of parseColorOrNull is used.
                contrastMode.primary =
                    if (libPrimaryColor.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libPrimaryColor)
                    } else {
                        null
                    }
                val libForegroundColor1 = jsonLibraryTheme.path("foregroundColor1").asText()
                contrastMode.foreground1 =
                    if (libForegroundColor1.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libForegroundColor1)
                    } else {
                        null
                    }
                val libForegroundColor2 = jsonLibraryTheme.path("foregroundColor2").asText()
                contrastMode.foreground2 =
                    if (libForegroundColor2.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libForegroundColor2)
                    } else {
                        null
                    }
                val libBackgroundColor1 = jsonLibraryTheme.path("backgroundColor1").asText()
                contrastMode.background1 =
                    if (libBackgroundColor1.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libBackgroundColor1)
                    } else {
                        null
                    }
                val libBackgroundColor2 = jsonLibraryTheme.path("backgroundColor2").asText()
                contrastMode.background2 =
                    if (libBackgroundColor2.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libBackgroundColor2)
                    } else {
                        null
                    }
                val libBackgroundColor3 = jsonLibraryTheme.path("backgroundColor3").asText()
                contrastMode.background3 =
                    if (libBackgroundColor3.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libBackgroundColor3)
                    } else {
                        null
                    }
                val libBackgroundColor4 = jsonLibraryTheme.path("backgroundColor4").asText()
                contrastMode.background4 =
                    if (libBackgroundColor4.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libBackgroundColor4)
                    } else {
                        null
                    }
                val libBackgroundColor5 = jsonLibraryTheme.path("backgroundColor5").asText()
                contrastMode.background5 =
                    if (libBackgroundColor5.isNotEmpty()) {
                        ThemeHelper.shared().parseColorOrNull(libBackgroundColor5)
                    } else {
                        null
                    }

                // The broadcast action string is built at run time by decodeString rather than
                // written as a literal.
                val intent = Intent(
                    decodeString(
                        -194176760 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        974783295 - TextUtils.indexOf("", "", 0),
                        View.resolveSize(0, 0) - 19,
                        (79 - View.getDefaultSize(0, 0)).toShort(),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
                    ).intern()
                )
                LocalBroadcastManager.getInstance(writeRaw.RemoteActionCompatParcelizer.read()).sendBroadcast(intent)
            } catch (e: Exception) {
                // Any failure is logged at info level and not rethrown, so callers never see theme
                // errors.
                Timber.i(e, "Wasn't able to update the event theme")
            }
        }

        /**
         * Copies the event's auth key, private key and pid onto the user, then stores the user
         * with RenderValues, all on the dispatcher from introspectForBuilder.read().
         */
        @JvmStatic
        suspend fun write(event: PrireRoEvent, user: User) {
            // Copy the event's keys and id to the user
            withContext(introspectForBuilder.read()) {
                user.serverAuthKey = event.authKey
                user.privateKey = event.privateKey
                user.id = event.pid

                RenderValues.putUser(user)
            }
        }

        @JvmStatic
        fun write(event: PrireRoEvent) {
            RenderValues.putEventValues(event)
        }

        /**
         * Builds a string from byteTable, or from shortTable when byteTable is null. The first
         * character is charBase + charOffset. Each following character is the previous character
         * plus ((entry + key), truncated to the table's element type) xor mask, with the table
         * read backwards. For example, a previous character of 97 with entry 5, key 0 and mask 0
         * gives 102.
         */
        private fun decodeString(index: Int, charBase: Int, length: Int, key: Short, mask: Byte): String {
            // The loop state lives in shared static fields of getSelectionModeForAccessibility, so
            // the lock keeps concurrent callers from overwriting each other's position and
            // previous character.
            synchronized(getSelectionModeForAccessibility.AudioAttributesImplApi26Parcelizer) {
                val builder = StringBuilder()
                var count = length + tableOffset
                // A count of -1 means the length is stored in the table itself
                val countFromTable = count == -1
                // When the count comes from the table, the entry at tableBase + index, plus
                // tableOffset, gives the number of characters.
                if (countFromTable) {
                    val bytes = byteTable
                    count = if (bytes != null) {
                        (bytes[tableBase + index] + tableOffset).toByte().toInt()
                    } else {
                        (shortTable!![tableBase + index] + tableOffset).toShort().toInt()
                    }
                }
                // A count of zero or less yields an empty string.
                if (count > 0) {
                    getSelectionModeForAccessibility.AudioAttributesCompatParcelizer =
                        index + count - 2 + tableBase + (if (countFromTable) 1 else 0)
                    getSelectionModeForAccessibility.write = mask
                    getSelectionModeForAccessibility.read = (charBase + charOffset).toChar()
                    builder.append(getSelectionModeForAccessibility.read)
                    getSelectionModeForAccessibility.IconCompatParcelizer = getSelectionModeForAccessibility.read
                    getSelectionModeForAccessibility.RemoteActionCompatParcelizer = 1
                    while (getSelectionModeForAccessibility.RemoteActionCompatParcelizer < count) {
                        val bytes = byteTable
                        if (bytes != null) {
                            val b = bytes[getSelectionModeForAccessibility.AudioAttributesCompatParcelizer--]
                            getSelectionModeForAccessibility.read = getSelectionModeForAccessibility.IconCompatParcelizer +
                                ((b + key).toByte().toInt() xor getSelectionModeForAccessibility.write.toInt())
                        } else {
                            val s = shortTable!![getSelectionModeForAccessibility.AudioAttributesCompatParcelizer--]
                            getSelectionModeForAccessibility.read = getSelectionModeForAccessibility.IconCompatParcelizer +
                                ((s + key).toShort().toInt() xor getSelectionModeForAccessibility.write.toInt())
                        }
                        builder.append(getSelectionModeForAccessibility.read)
                        getSelectionModeForAccessibility.IconCompatParcelizer = getSelectionModeForAccessibility.read
                        getSelectionModeForAccessibility.RemoteActionCompatParcelizer++
                    }
                }
                return builder.toString()
            }
        }
    }

    /**
     * Wires default collaborators; the main dispatcher comes from
     * introspectForBuilder.RemoteActionCompatParcelizer() cast to CoroutineDispatcher, and the
     * work dispatcher comes from introspectForBuilder.read().
     */
    constructor() : this(
        JsonToken.RatingCompat(),
        JsonToken.AudioAttributesImplBaseParcelizer(),
        JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() as LegalRequirementsManager,
        AnalyticsTracker.getInstance(),
        introspectForBuilder.RemoteActionCompatParcelizer() as CoroutineDispatcher,
        introspectForBuilder.read()
    )

    fun AudioAttributesCompatParcelizer(): EventRepository = repository

    private fun broadcaster(): LocalBroadcastManager = broadcastManager

    private fun legalRequirements(): LegalRequirementsManager = legalRequirementsManager

    fun IconCompatParcelizer(): AnalyticsTracker = analyticsManager

    /**
     * Returns the main dispatcher, which every failure callback in this class runs on.
     */
    fun RemoteActionCompatParcelizer(): CoroutineDispatcher = mainDispatcher

    /**
     * Returns the work dispatcher, used for the entry point and for success callbacks.
     */
    private fun workDispatcher(): CoroutineDispatcher = dispatcher

    suspend fun write(
        invitationCode: String,
        paxField: String?,
        paxValue: String?,
        onFinishUnsuccessful: (Throwable?, Int?) -> Unit,
        onFinishSuccessful: (PrireRoEvent) -> Unit
    ) {
        // All of activation runs on the work dispatcher. A false result from the invitation check
        // has already reported the failure, so nothing more happens.
        withContext(workDispatcher()) {
            if (!IconCompatParcelizer(invitationCode, onFinishUnsuccessful)) return@withContext

            // Reuse the stored event when it has this code, otherwise activate it on its node
            val eventRepository = AudioAttributesCompatParcelizer()
            // The active event is read on the repository's own dispatcher. Its code must match
            // exactly; otherwise a fresh request goes to the code's node, even if an active event
            // exists.
            val storedEvent = withContext(eventRepository.dispatcher) { eventRepository.database.dao().getActiveEvent() } as PrireRoEvent?
            if (storedEvent != null && invitationCode == storedEvent.actCode) {
                AudioAttributesCompatParcelizer(storedEvent, onFinishSuccessful, onFinishUnsuccessful)
            } else {
                write(invitationCode, paxField, paxValue, onFinishSuccessful, onFinishUnsuccessful)
            }
        }
    }

    /**
     * Returns false only when the given code belongs to a stored event that no saved account's
     * invitations list. In that case the failure callback has already run with nulls and a
     * teardown broadcast has gone out. It returns true when any account lookup fails, and also
     * when the code is simply unknown; for an unknown code the invitation token is set to an empty
     * string.
     */
    suspend fun IconCompatParcelizer(
        invitationCode: String?,
        onFinishUnsuccessful: (Throwable?, Int?) -> Unit
    ): Boolean {
        // first() takes the current snapshot of each database flow instead of observing changes.
        val events = AudioAttributesCompatParcelizer().database.dao().getEvents().first()
        val accounts = AudioAttributesCompatParcelizer().database.dao().getAccounts().first()

        // check invitation code validity on every saved account
        val invitations: MutableList<Invitation> = mutableListOf()
        val map: MutableMap<Invitation, DBAccount> = mutableMapOf()
        for (savedAccount in accounts) {
            val eventRepository = AudioAttributesCompatParcelizer()
            // An account without a token is looked up with an empty key.
            val savedAuthKey = savedAccount.token ?: ""
            val foundNode = withContext(eventRepository.dispatcher) { invitationLookup(savedAuthKey, eventRepository.api) }
            when (foundNode) {
                is NetworkResult.Success<*> -> {
                    val response = foundNode.data as InvitationResponse
                    // Collects the nested invitations of each top-level invitation and then the
                    // top-level ones themselves. Each is mapped to the account that returned it,
                    // so a later account overwrites an equal invitation's entry.
                    val found = response.invitations.flatMap { it.invitations ?: emptyList() }.toMutableList()
                    found.addAll(response.invitations)
                    invitations.addAll(found)
                    found.forEach { inv ->
                        map[inv] = savedAccount
                    }
                }
                is NetworkResult.Error -> {
                    // One failed account lookup ends the whole check with true, which skips event
                    // deletion and the token update and lets activation continue.
                    FirebaseCrashlytics.getInstance().recordException(
                        IllegalStateException(
                            "Impossible to validate user invitations code: ${foundNode.httpCode}",
                            foundNode.exception
                        )
                    )
                    // stop here
                    return true
                }
                else -> {}
            }
        }

        // Stored events whose code is not among the invitations
        val validCodes = invitations.map { it.actcode }.toMutableSet()
        // Any stored event whose code is absent from all accounts' invitations is deleted. With no
        // saved accounts the code set is empty, so every stored event is deleted.
        val uninvitedEvents = events.filter { it.actCode !in validCodes }
        for (event in uninvitedEvents) {
            AudioAttributesCompatParcelizer().deleteEvent(event)
        }

        val codeNotInvited = uninvitedEvents.map { it.actCode }.contains(invitationCode)
        // Runs the failure callback with no error and no HTTP code. The teardown broadcast carries
        // true when no events remain after the deletions, for example when the only stored event
        // was the one just removed.
        if (codeNotInvited) {
            withContext(RemoteActionCompatParcelizer()) {
                onFinishUnsuccessful(null, null)
            }
            val eventRepository = AudioAttributesCompatParcelizer()
            val remainingEvents = withContext(eventRepository.dispatcher) { eventRepository.database.dao().countEvents() ?: 0 }
            val intent = Intent("SyncActivationUseCase.INTENT_TEARDOWN_EVENT")
            intent.putExtra("SyncActivationUseCase.INTENT_TEARDOWN_EVENT_TO_LANDING", remainingEvents.toInt() == 0)
            broadcaster().sendBroadcast(intent)
        }

        // check if the user invitation exists and save the auth key of its account
        val validInvitation = invitations.firstOrNull { it.actcode == invitationCode }
        // The token of the account that holds the first matching invitation is stored; with no
        // match an empty string is stored, replacing any earlier token.
        val authKeyFound = if (validInvitation != null) map[validInvitation]?.token ?: "" else ""
        AudioAttributesCompatParcelizer().invitationToken.set(authKeyFound)
        return !codeNotInvited
    }

    /**
     * Fetches node info for the code's prefix, builds the node's event URL by reflection and
     * requests the event with the code, manifest, language and accepted legal-requirement IDs. On
     * success it records the full code on the event and calls the success callback on the work
     * dispatcher. Node or event errors go to the error callback on the main dispatcher, and a
     * thrown exception propagates to the caller.
     */
    suspend fun write(
        eventCode: String,
        paxField: String?,
        paxValue: String?,
        onFinishSuccessful: (PrireRoEvent) -> Unit,
        onInfoPathRequestError: (Throwable?, Int?) -> Unit
    ) {
        // 1) We're given a code context. Get the correct node on which to focus.
        val code = eventCode.take(3).uppercase(Locale.ENGLISH)
        // Only the first three characters choose the node; for "abc123" the key is "ABC". take
        // never fails on short codes, so "ab" gives "AB".
        val nodeUrl = nextIntValue.IconCompatParcelizer(code.uppercase(Locale.ENGLISH))

        // Get the node for this shortCode/context code
        val foundNode = AudioAttributesCompatParcelizer().fetchAs(nodeUrl, null, emptyMap(), NodeInfo::class.java)
        if (foundNode is NetworkResult.Success<*>) {
            val nodeInfo = foundNode.data as NodeInfo

            // Extra parameters for the node's event request
            val extraParams: MutableMap<String, Any?> = mutableMapOf(
                "code" to eventCode,
                "app_manifest" to writeRaw.RemoteActionCompatParcelizer.read().manifestMap(),
                "language" to _reportUnexpectedChar.AudioAttributesImplBaseParcelizer(),
                "agreed_blockers" to true,
                "app_legal_requirements_ids" to legalRequirements().getAppLegalRequirementsAcceptedIds(),
                "event_legal_requirements_ids" to legalRequirements().getEventLegalRequirementsAcceptedIds()
            )
            // Pax login fields are sent only when both are present; a field without a value is
            // dropped.
            if (paxField != null && paxValue != null) {
                // add pax login code
                extraParams["pax_field"] = paxField
                extraParams["pax_value"] = paxValue
            }

            val infoNodeUrl = nodeInfo.nodeUrl
            val infoEventId = nodeInfo.eventId
            // Loads a class through nextToken.read and calls its static read(nodeUrl, eventId) to
            // get the event URL. Unwrapping the cause makes the reflective call's own exception
            // reach the caller instead of the invocation wrapper.
            val infoUrl = try {
                (nextToken.read(
                    32 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 29535).toChar()
                ) as Class<*>).getMethod("read", String::class.java, String::class.java)
                    .invoke(null, infoNodeUrl, infoEventId) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // 2) We get back a PrireRoEvent object. Check status.
            // If valid, load the event and move on
            val eventRepository = AudioAttributesCompatParcelizer()
            val eventResult = withContext(eventRepository.dispatcher) { eventRepository.fetchAs(infoUrl, extraParams, emptyMap(), PrireRoEvent::class.java) }

            if (eventResult is NetworkResult.Success<*>) {
                val event = eventResult.data as PrireRoEvent
                // The event-level accepted legal-requirement IDs are cleared once they have been
                // sent with a successful request.
                JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
                    .clearEventLegalRequirementsAcceptedIds()
                // The returned event is tagged with the full code the user entered, which the
                // entry point later compares against to reuse the stored event.
                event.actCode = eventCode
                withContext(workDispatcher()) {
                    onFinishSuccessful(event)
                }
            }
            if (eventResult is NetworkResult.Error) {
                withContext(RemoteActionCompatParcelizer()) {
                    onInfoPathRequestError(eventResult.exception, eventResult.httpCode)
                }
            }
        }

        if (foundNode is NetworkResult.Error) {
            withContext(RemoteActionCompatParcelizer()) {
                onInfoPathRequestError(foundNode.exception, foundNode.httpCode)
            }
        }
    }

    /**
     * Requests the node for the stored event's code and passes the same event to the success
     * callback only when that request succeeds. substring(0, 3) throws for codes shorter than
     * three characters, unlike take in the fresh-request path.
     */
    suspend fun AudioAttributesCompatParcelizer(
        event: PrireRoEvent,
        infoPathSuccessful: (PrireRoEvent) -> Unit,
        onInfoPathRequestError: (Throwable?, Int?) -> Unit
    ) {
        // 1) We're given a code context. Get the correct node on which to focus.
        val code = event.actCode.substring(0, 3).uppercase(Locale.ENGLISH)
        val nodeUrl = nextIntValue.IconCompatParcelizer(code)

        // Get the node for this shortCode/context code
        val foundNode = AudioAttributesCompatParcelizer().fetchAs(nodeUrl, null, emptyMap(), NodeInfo::class.java)
        if (foundNode is NetworkResult.Success<*>) {
            val nodeInfo = foundNode.data as NodeInfo

            withContext(workDispatcher()) {
                infoPathSuccessful(event)
            }
        }
        if (foundNode is NetworkResult.Error) {
            withContext(RemoteActionCompatParcelizer()) {
                onInfoPathRequestError(foundNode.exception, foundNode.httpCode)
            }
        }
    }

    /**
     * Returns the map under "response" from the home data source. It returns null when the home
     * doc has no "home" map, the fetch does not succeed or any exception occurs, and each
     * exception is logged.
     */
    suspend fun AudioAttributesCompatParcelizer(event: PrireRoEvent, homeDoc: Map<String, Any?>): MutableMap<String, Any?>? {
        return try {
            // The home doc holds the data source of the home portlets, which is loaded here
            val docMap = homeDoc["home"] as? Map<*, *> ?: return null
            val navDoc = ObjectMapperFactory.getObjectMapper().convertValue(docMap, NavDoc::class.java)

            val eventNodeUrl = event.nodeUrl
            val eventId = event.eid
            val jsPath = navDoc.dataSource.jsPath
            // Builds the data-source URL from the event's node URL, event id and the data source's
            // jsPath through a reflectively loaded static method, unwrapping its exception as in
            // the fresh-request path.
            val eventUrl = try {
                val nanos = SystemClock.elapsedRealtimeNanos()
                (nextToken.read(
                    33 - nanos.sign,
                    ExpandableListView.getPackedPositionGroup(0L),
                    (29534 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java, String::class.java)
                    .invoke(null, eventNodeUrl, eventId, jsPath) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Use the data source parameters, if there are any
            val params = navDoc.dataSource.params ?: mapOf()

            // Load the home dataSource for this event
            val eventRepository = AudioAttributesCompatParcelizer()
            // Unlike the node lookups, this request carries the event's server auth headers.
            val homeDataSourceFetch = withContext(eventRepository.dispatcher) { eventRepository.fetchAs(eventUrl, params, event.serverAuthHeaders, Map::class.java) }

            if (homeDataSourceFetch is NetworkResult.Success<*>) {
                // The home data is under the 'response' key
                (homeDataSourceFetch.data as Map<*, *>)["response"] as MutableMap<String, Any?>?
            } else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Returns the shared Crashlytics instance from create, whatever container is passed.
     */
    class AudioAttributesCompatParcelizer(private val registrar: Any?) : ComponentFactory<Any> {
        override fun create(scroll: ComponentContainer): Any =
            FirebaseCrashlytics.getInstance()
    }
}
