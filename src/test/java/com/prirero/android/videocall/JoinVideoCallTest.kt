/*
 * Robolectric tests of the video-call screens hosted by _parseFloatThatStartsWithPeriod. They
 * cover the onboarding dialog's initials and its permission-driven controls, navigation to
 * VideoCallFragment with its arguments, the default microphone and camera state, and a mute kept
 * across a restart. Each test plants a Timber tree that collects every logged throwable into
 * errors, so that a failure logged on another thread can be awaited; @After uproots the tree. Each
 * test first sets an active event on the repository from JsonToken.RatingCompat(), and the
 * onboarding shows that event's user name.
 */
package com.prirero.android.videocall

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import com.prirero.android.ui.videocall.OnBoardingDialogFragment
import com.prirero.android.ui.videocall.VideoCallFragment
import o.JsonToken
import o._parseFloatThatStartsWithPeriod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class JoinVideoCallTest {
    /**
     * Guarded by synchronized both when the tree writes and when the predicate reads, since
     * logging may come from background threads.
     */
    private val errors = mutableListOf<Throwable>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only log calls that carry a throwable are kept.
            if (t != null) synchronized(errors) { errors += t }
        }
    }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun onboardingShowsTheUserAndJoiningStopsAtTheHiddenAddress() {
        Timber.plant(tree)
        val app = RuntimeEnvironment.getApplication()
        // Grants internet and audio but not the camera, so the screen has to ask for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO)
        JsonToken.RatingCompat().activeEvent = event("e1", "p1").apply { userFirstName = "Ada"; userLastName = "Lovelace" }

        // The null session id makes the join create a session first.
        val activity = Robolectric.buildActivity(
            _parseFloatThatStartsWithPeriod::class.java,
            _parseFloatThatStartsWithPeriod.createIntent(app, null, "conv-1")
        ).setup().get() as FragmentActivity
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.video_call_nav_host_fragment) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.filterIsInstance<OnBoardingDialogFragment>().single()
        assertEquals(R.id.dialog_video_call_onboarding, host.navController.currentDestination!!.id)

        // the user allows the microphone but refuses the camera: audio only
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            }.toIntArray())
        AppScreen.settle()
        val root = dialog.requireView()
        val placeholder = root.findViewById<android.widget.TextView>(R.id.no_video_placeholder)
        // The initials of Ada Lovelace give "AL", and the placeholder shows because there is no
        // video.
        assertEquals("AL", placeholder.text.toString())
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertTrue(root.findViewById<View>(R.id.fab_mute).isEnabled)
        // The camera toggle is disabled because the camera was refused.
        assertFalse(root.findViewById<View>(R.id.fab_disable_camera).isEnabled)

        // joining without a session first creates one; its address comes from the hidden lookup
        root.findViewById<View>(R.id.join).performClick()
        // True once any logged UnsupportedOperationException mentions "hidden". awaitMain polls
        // this predicate, and the assertion then confirms it.
        val stopped = { synchronized(errors) { errors.any { it is UnsupportedOperationException && it.message!!.contains("hidden") } } }
        awaitMain(stopped)
        assertTrue(stopped())
    }

    /**
     * The join's own path stops at the hidden address; with the arguments it hands on (token, key,
     * session, camera and microphone), the onboarding's nav action opens the in-call screen: a session
     * that connects to nothing, and the call's controls.
     */
    @Test
    fun inCallScreenOpensFromItsNavActionWithItsControls() {
        Timber.plant(tree)
        val app = RuntimeEnvironment.getApplication()
        JsonToken.RatingCompat().activeEvent = event("e1", "p1").apply { userFirstName = "Ada"; userLastName = "Lovelace" }
        val activity = Robolectric.buildActivity(
            _parseFloatThatStartsWithPeriod::class.java,
            _parseFloatThatStartsWithPeriod.createIntent(app, "session-1", "conv-1")
        ).setup().get() as FragmentActivity
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.video_call_nav_host_fragment) as NavHostFragment
        // videoCallArgs builds the token, key and session bundle, and the two start flags are
        // added to it.
        val args = VideoCallFragment.videoCallArgs("token-1", "key-1", "session-1").apply {
            putBoolean(VideoCallFragment.START_WITH_VIDEO, true)
            putBoolean(VideoCallFragment.START_WITH_AUDIO, true)
        }
        host.navController.navigate(R.id.to_fragment_video_call, args)
        AppScreen.settle()

        assertEquals(R.id.fragment_video_call, host.navController.currentDestination!!.id)
        val root = host.childFragmentManager.fragments.filterIsInstance<VideoCallFragment>().single().requireView()
        // All five call controls must be visible.
        for (id in listOf(R.id.fab_hang_up, R.id.fab_mute, R.id.fab_disable_camera, R.id.fab_pax_list, R.id.fab_switch_camera)) {
            assertEquals(View.VISIBLE, root.findViewById<View>(id).visibility)
        }
        // The session held by JsonToken.PlaybackStateCompat().manager carries the id passed in the
        // arguments.
        assertEquals("session-1", JsonToken.PlaybackStateCompat().manager.session!!.sessionId)
    }

    /** Opened with its argument helper's bundle alone, the call starts with microphone and camera on. */
    @Test
    fun inCallScreenStartsWithMicrophoneAndCameraOnByDefault() {
        Timber.plant(tree)
        val app = RuntimeEnvironment.getApplication()
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val activity = Robolectric.buildActivity(_parseFloatThatStartsWithPeriod::class.java,
            _parseFloatThatStartsWithPeriod.createIntent(app, "session-1", "conv-1")).setup().get() as FragmentActivity
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.video_call_nav_host_fragment) as NavHostFragment
        // No start flags are given, so the defaults apply.
        host.navController.navigate(R.id.to_fragment_video_call, VideoCallFragment.videoCallArgs("token-1", "key-1", "session-1"))
        AppScreen.settle()
        val root = host.childFragmentManager.fragments.filterIsInstance<VideoCallFragment>().single().requireView()
        // Selected means on, for the microphone and the camera alike.
        assertTrue(root.findViewById<View>(R.id.fab_mute).isSelected)
        assertTrue(root.findViewById<View>(R.id.fab_disable_camera).isSelected)
    }

    /**
     * With the microphone allowed (the camera isn't: CameraX has no implementation here), a mute the
     * user chose stays when the onboarding starts again, the app left and reopened.
     */
    @Test
    fun onboardingKeepsTheMuteWhenStartedAgain() {
        Timber.plant(tree)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO)
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val controller = Robolectric.buildActivity(_parseFloatThatStartsWithPeriod::class.java,
            _parseFloatThatStartsWithPeriod.createIntent(app, null, "conv-1")).setup()
        val activity = controller.get()
        // Settles, answers the pending permission request with the camera refused, and settles
        // again. It is reused after the restart, when the onboarding asks again.
        val answer = {
            AppScreen.settle()
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                request.requestedPermissions.map {
                    if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
                }.toIntArray())
            AppScreen.settle()
        }
        answer()
        val host = activity.supportFragmentManager.findFragmentById(R.id.video_call_nav_host_fragment) as NavHostFragment
        val mute = host.childFragmentManager.fragments.filterIsInstance<OnBoardingDialogFragment>().single()
            .requireView().findViewById<View>(R.id.fab_mute)
        // With the microphone granted, mute starts selected, meaning the microphone is on.
        assertTrue(mute.isSelected)

        mute.performClick()
        // The mute view found before the restart is checked after it, so the check relies on the
        // dialog keeping that view across pause, stop, start and resume.
        controller.pause().stop().start().resume()
        answer()
        assertFalse(mute.isSelected)
    }
}
