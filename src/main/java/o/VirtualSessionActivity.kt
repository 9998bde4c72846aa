/*
 * Hosts a virtual session screen inside a navigation host. It feeds that screen a WebViewNavDoc
 * and a live stream id, taken from saved state or launch extras, and navigates again when a new
 * intent changes either value. When the user leaves, it enters picture-in-picture if the current
 * VirtualSessionFragment allows it. A stopped flag is set in onStop and cleared in onResume.
 * Stopping runs stopSession, while a picture-in-picture mode change during a stop, or a
 * VirtualSession event from the picture-in-picture manager, also ends the whole task; callers
 * build launch intents through the companion's intentFor or buildIntent.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bosch.boschevent.R
import com.prirero.android.di.PictureInPictureActivities
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.PrireRoActivity
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.ui.virtualsessions.VirtualSessionFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VirtualSessionActivity : PrireRoActivity() {

    /**
     * Set in onCreate before the first updateNavigation, which onNewIntent also relies on.
     */
    private lateinit var navController: NavController
    /**
     * True from onStop until the next onResume; onPictureInPictureModeChanged reads it to decide
     * whether to end the task.
     */
    private var stopped = false
    private var navDoc: WebViewNavDoc? = null
    private lateinit var liveStreamId: String
    private var analyticsParams : HashMap<String,Any>? =null
    private lateinit var mainContainer: View
    /**
     * Only its appearance and resolveColor are used here, to tint the main container.
     */
    private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(2131623967)

        JsonToken.pictureInPictureManager().setActivities(arrayOf(PictureInPictureActivities.VideoCall))

        val extras = intent.extras
        navDoc = navDocFrom(extras, savedInstanceState)
        // navDoc must be assigned first, because liveStreamIdFrom falls back to the navDoc field
        // when neither bundle holds an id.
        liveStreamId = liveStreamIdFrom(extras, savedInstanceState)

        mainContainer = findViewById(R.id.virtual_session_container)
        val fragmentContainerView: FragmentContainerView =
                findViewById(R.id.virtual_session_nav_host_fragment)
        navController =
                Navigation.findNavController(fragmentContainerView)

        // Under the default appearance the layout's own background stays; any other appearance
        // gets the Background2 color.
        if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
            mainContainer.setBackgroundColor(
                    contrastModeHelper.resolveColor(
                            ContrastModeColor.Background2
                    )
            )
        }

        // Runs on every creation, including recreation, so the fragment gets the restored values.
        updateNavigation()

        // Ends the session once the virtual session's picture-in-picture window is dismissed
        VirtualSessionFlow(JsonToken.pictureInPictureManager().activityEvents)
                .onEach { stopSession(true) }
                .launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without extras leaves the current session untouched.
        val extras = intent?.extras ?: return
        val newNavDoc = navDocFrom(extras, null)
        val newLiveStreamId = liveStreamIdFrom(extras, null)
        // Re-sending the same nav doc and id does nothing; if either differs, the fields are
        // replaced and navigation runs again.
        if (navDoc != newNavDoc || liveStreamId != newLiveStreamId) {
            navDoc = newNavDoc
            liveStreamId = newLiveStreamId
            updateNavigation()
        }
    }

    /**
     * Saved state wins over the intent; the safe casts turn a value of another type under the key
     * into null.
     */
    private fun navDocFrom(extras: Bundle?, savedInstanceState: Bundle?): WebViewNavDoc? {
        return savedInstanceState?.getSerializable(
                NAV_DOC_KEY
        ) as? WebViewNavDoc ?: extras?.getSerializable(NAV_DOC_KEY) as? WebViewNavDoc
    }

    /**
     * Lookup order is saved state, then extras, then the navDoc field, then an empty string.
     * Example: no saved state, extras without the key, navDoc with id "x" gives "x".
     */
    private fun liveStreamIdFrom(extras: Bundle?, savedInstanceState: Bundle?): String {
        val result =
                savedInstanceState?.getString(LIVE_STREAM_ID_KEY)
                        ?: extras?.getString(LIVE_STREAM_ID_KEY)
                        ?: navDoc?.liveStreamId ?: ""

        return result
    }

    /**
     * Builds fragment args from the current fields, so both must be set before this is called.
     */
    private fun updateNavigation() {
        val args = VirtualSessionFragment.virtualSessionArgs(navDoc, liveStreamId)
        navController.navigate(R.id.navigate_virtualsession_fragment, args)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    override fun onPictureInPictureModeChanged(
            isInPictureInPictureMode: Boolean,
            newConfig: Configuration?
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // A mode change while stopped means the picture-in-picture window was closed
        if (stopped) stopSession(true)

    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Reads the nav host's primary navigation fragment; a missing host or any other fragment
        // type ends the method.
        val virtualSessionFragment =
                supportFragmentManager
                        .findFragmentById(R.id.virtual_session_nav_host_fragment)
                        ?.childFragmentManager?.primaryNavigationFragment as? VirtualSessionFragment
                        ?: return


        // Picture-in-picture is skipped when the fragment reports is3rdPartyOrNullStream;
        // otherwise the fragment supplies the params.
        if (!virtualSessionFragment.is3rdPartyOrNullStream()) {
            val params = virtualSessionFragment.updatePictureInPictureParams()
            enterPictureInPictureMode(params)
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        // A configuration change such as a rotation does not count as leaving, so no stop
        // bookkeeping runs then.
        if (!isChangingConfigurations) stopSession()
    }

    /**
     * onStop uses the default false, which only records the id and clears analytics; the
     * picture-in-picture paths pass true to also close the task.
     */
    private fun stopSession(finishTask: Boolean = false) {

        JsonToken.liveStreamManager().setLiveStreamId(liveStreamId)
        val sessionStore = SessionStore.of(this)
        sessionStore.analyticsParams = null
        sessionStore.save()

        if (finishTask) finishAndRemoveTask()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // navDocFrom and liveStreamIdFrom read these keys before the intent extras when the
        // activity is recreated.
        outState.putString(LIVE_STREAM_ID_KEY, liveStreamId)
        navDoc?.let { outState.putSerializable(NAV_DOC_KEY, it) }
        analyticsParams?.let { outState.putSerializable(ANALYTICS_PARAMS_KEY, it) }
        outState.putLong(LATEST_PIP_EVENT_TIMESTAMP_KEY, 0L)
    }

    companion object {
        private const val LIVE_STREAM_ID_KEY = "VirtualSessionNavFragment.LIVE_STREAM_ID_KEY"
        private const val NAV_DOC_KEY = "nav_doc"
        private const val NAV_ARG_FULLSCREEN = "fullscreen"
        private const val ANALYTICS_PARAMS_KEY = "PrireRoActivity#analyticsParams"
        private const val LATEST_PIP_EVENT_TIMESTAMP_KEY = "PrireRoActivity#latestPipEventTimestamp"

        @JvmStatic
        fun intentFor(context: Context, navDoc: WebViewNavDoc?): Intent {
            return buildIntent(
                    context = context,
                    navDoc = navDoc,
                    liveStreamId = null
            )
        }

        @JvmStatic
        fun buildIntent(
                context: Context,
                navDoc: WebViewNavDoc?,
                liveStreamId: String?
        ): Intent {
            return Intent(context, VirtualSessionActivity::class.java)
                    .putExtras(navArgs(navDoc, liveStreamId))
        }

        @JvmStatic
        private fun navArgs(navDoc: WebViewNavDoc?, liveStreamId: String?): Bundle {
            // The nav doc's own id takes precedence over the argument. Example: nav doc id "a"
            // with argument "b" gives "a"; if both are null, the extra is an empty string.
            val streamId = navDoc?.liveStreamId ?: liveStreamId ?: ""
            return bundleOf(
                    LIVE_STREAM_ID_KEY to streamId,
                    NAV_DOC_KEY to navDoc,
                    NAV_ARG_FULLSCREEN to true
            )
        }
    }

}
