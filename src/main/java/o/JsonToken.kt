package o

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.room.Room
import com.prirero.android.domain.db.PrireRoDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's service locator. The Application hands itself over in onCreate
 * (RemoteActionCompatParcelizer); the getters then give every caller the same shared services.
 */
object JsonToken {
    private lateinit var application: Application

    /** The app-wide scope, for work that outlives a screen. */
    @JvmField
    val write: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val processObserver: LifecycleObserver by lazy { object : DefaultLifecycleObserver {} }

    @JvmStatic
    fun RemoteActionCompatParcelizer(application: Application) {
        this.application = application
    }

    private val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    /** The HTTP client that every request of the app goes through. */
    @JvmStatic
    fun `MediaBrowserCompat$SearchResultReceiver`(): OkHttpClient = okHttpClient

    /** The observer that the Application registers on the process lifecycle. */
    @JvmStatic
    fun `MediaBrowserCompat$ItemReceiver`(): LifecycleObserver = processObserver

    // applock-init
    private val translations by lazy { TranslationResolver() }

    /** The app's shared preferences of the given name. */
    @JvmStatic
    fun write(name: String): android.content.SharedPreferences =
        application.getSharedPreferences(name, android.content.Context.MODE_PRIVATE)

    /** The app lock's store: its properties from the app_lock.json asset and the user's lock data. */
    @JvmStatic
    fun `MediaSessionCompat$QueueItem`(): _includeScalar = filterStartArray.IconCompatParcelizer(includeBinary())

    /** The translator; an event's i18n tree is set on it when the event opens. */
    @JvmStatic
    fun MediaDescriptionCompat(): TranslationResolver = translations

    // theming
    private val contrastModeHelper by lazy { com.prirero.android.helpers.ContrastModeHelper() }

    /** The contrast-mode palette the whole app themes with. */
    @JvmStatic
    fun `MediaBrowserCompat$CustomActionResultReceiver`(): com.prirero.android.helpers.ContrastModeHelper = contrastModeHelper

    // welcome
    private val brandingManager: matchElement by lazy { matchesProperty(application) }

    /** The branding manager: the brand the app was switched to. */
    @JvmStatic
    fun write(): matchElement = brandingManager

    // event-repo
    private val eventRepository by lazy {
        EventRepository(
            Retrofit.Builder().baseUrl(nextIntValue.write()).client(okHttpClient)
                .addConverterFactory(EventRepository.converterFactory).build().create(createObjectNode::class.java),
            Room.databaseBuilder(application, PrireRoDB::class.java, "prirero.db").fallbackToDestructiveMigration().build()
        )
    }

    /** The event repository: the active event, the database, and the requests to the event's server. */
    @JvmStatic
    fun RatingCompat(): EventRepository = eventRepository

    // push
    /** The app's local broadcasts (functions, push tasks and screens talk through them). */
    @JvmStatic
    fun AudioAttributesImplBaseParcelizer(): androidx.localbroadcastmanager.content.LocalBroadcastManager =
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(application)

    private val eventStatus by lazy { reportOverflowInt(RatingCompat()) }

    /** Tells whether a push's eid/pid is the active event, and calls back once an event is active. */
    @JvmStatic
    fun AudioAttributesImplApi21Parcelizer(): reportOverflowInt = eventStatus

    private val signalSocket by lazy { makeChild() }

    /** The active event's signal socket. */
    @JvmStatic
    fun signalHub(): makeChild = signalSocket

    private val appScripts by lazy { com.prirero.android.appscripts.AppScriptsExecutor() }

    /** Runs the event's app scripts. */
    @JvmStatic
    fun IconCompatParcelizer(): com.prirero.android.appscripts.AppScriptsExecutor = appScripts

    // activation
    private val legalRequirements by lazy {
        com.prirero.android.legalrequirements.LegalRequirementsManagerImpl(
            cachedStoreManager = com.prirero.android.legalrequirements.CachedLegalDocumentsStoreManager()
        ).also { it.makeCachedLegalDocumentRequest(writeRaw.read.brand(), "JsonToken") }
    }

    /** The legal requirements: loads a brand's or an event's policies, keeps the accepted ids and the documents' cache. */
    @JvmStatic
    fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): com.prirero.android.legalrequirements.LegalRequirementsManagerImpl = legalRequirements
    // video
    private val videoCallCoordinator by lazy { VideoCallCoordinator(VideoCallManager()) }

    /** The video call: joining, the room-full event, hanging up. */
    @JvmStatic
    fun PlaybackStateCompat(): VideoCallCoordinator = videoCallCoordinator

    private val pipManager by lazy { asString() }

    /** Which activity may run in picture-in-picture; the others close. */
    @JvmStatic
    fun pictureInPictureManager(): asString = pipManager

    // rows
    private val replications by lazy { Replications() }

    /** The event data's replications: whether one runs (the sync row shows it), and their flush. */
    @JvmStatic
    fun MediaMetadataCompat(): Replications = replications
    // lists
    private val filtersStore by lazy { _validJsonValueList() }

    /** The filters picked for each remote list, by its path. */
    @JvmStatic
    fun AudioAttributesImplApi26Parcelizer(): _validJsonValueList = filtersStore
    // vsf
    private val liveStreams by lazy { LiveStreamManager() }

    /** The live stream last left by the virtual session screen. */
    @JvmStatic
    fun liveStreamManager(): LiveStreamManager = liveStreams
}
