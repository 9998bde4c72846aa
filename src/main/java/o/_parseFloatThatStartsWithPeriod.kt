package o

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.Rational
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import com.bosch.boschevent.R
import com.prirero.android.di.PictureInPictureActivities
import com.prirero.android.ui.videocall.OnBoardingDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class _parseFloatThatStartsWithPeriod : AppCompatActivity() {

    private lateinit var sessionId: String
    private lateinit var conversationId: String

    private lateinit var rootView: View
    private lateinit var navController: NavController

    private var stopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call)

        JsonToken.pictureInPictureManager().setActivities(arrayOf(PictureInPictureActivities.VirtualSession))

        // VideoCallActivity receives sessionId param using 2 ways:
        // 1) From Intent
        // 2) From onRestoreInstanceState
        sessionId = savedInstanceState?.getString(SESSION_ID_KEY)
                ?: intent.extras?.getString(SESSION_ID_KEY).orEmpty()

        conversationId = savedInstanceState?.getString(CONVERSATION_ID_KEY)
                ?: intent.extras?.getString(CONVERSATION_ID_KEY).orEmpty()

        rootView = findViewById(R.id.video_call_container)
        val navHostFragment = findViewById<FragmentContainerView>(R.id.video_call_nav_host_fragment)
        navController = findNavController(navHostFragment)
        navController.setGraph(2131820545, OnBoardingDialogFragment.dialogArgs(sessionId, conversationId))

        val pipEvents = JsonToken.pictureInPictureManager().activityEvents
        VideoCallFilter(pipEvents).onEach { endVideoCall() }.launchIn(lifecycleScope)
        JsonToken.PlaybackStateCompat().RemoteActionCompatParcelizer.observe(this, ChangeCallback(this))
    }

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    fun enterPipMode() {
        val sourceRectHint = Rect()
        rootView.getGlobalVisibleRect(sourceRectHint)

        val params = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(rootView.width, rootView.height))
                .setSourceRectHint(sourceRectHint)
                .build()
        setPictureInPictureParams(params)
        enterPictureInPictureMode(params)
    }

    override fun onPictureInPictureModeChanged(isInPipMode: Boolean, newConfig: Configuration?) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig)
        if (stopped) {
            endVideoCall()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPipMode()
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        if (isChangingConfigurations) {
            // ignore until the transition is done
        } else {
            endVideoCall()
        }
    }

    fun endVideoCall() {
        JsonToken.PlaybackStateCompat().endCall()
        finishAndRemoveTask()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SESSION_ID_KEY, sessionId)
        outState.putString(CONVERSATION_ID_KEY, conversationId)
    }

    // Passes on only the VideoCall events of the upstream flow.
    private class VideoCallFilter(private val upstream: Flow<PictureInPictureActivities>)
        : Flow<PictureInPictureActivities> {
        override suspend fun collect(collector: FlowCollector<PictureInPictureActivities>) {
            upstream.collect(VideoCallCollector(collector))
        }
    }

    private class VideoCallCollector(private val downstream: FlowCollector<PictureInPictureActivities>)
        : FlowCollector<PictureInPictureActivities> {
        override suspend fun emit(value: PictureInPictureActivities) {
            if (value == PictureInPictureActivities.VideoCall) {
                downstream.emit(value)
            }
        }
    }

    companion object {

        private const val SESSION_ID_KEY = "VideoCallActivity.SESSION_ID_KEY"
        private const val CONVERSATION_ID_KEY = "VideoCallActivity.CONVERSATION_ID_KEY"

        @JvmStatic
        fun createIntent(context: Context, sessionId: String?, conversationId: String): Intent =
                Intent(context, _parseFloatThatStartsWithPeriod::class.java).putExtras(createExtras(sessionId, conversationId))

        private fun createExtras(sessionId: String?, conversationId: String): Bundle =
                bundleOf(SESSION_ID_KEY to sessionId, CONVERSATION_ID_KEY to conversationId)

        @JvmStatic
        fun openFullDialog(activity: _parseFloatThatStartsWithPeriod) =
                activity.navController.navigate(R.id.to_dialog_video_call_full)
    }
}
