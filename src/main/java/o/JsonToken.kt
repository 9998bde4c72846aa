package o

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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

    /** The observer that the Application registers on the process lifecycle. */
    @JvmStatic
    fun `MediaBrowserCompat$ItemReceiver`(): LifecycleObserver = processObserver

    // welcome
    private val brandingManager: matchElement by lazy { matchesProperty(application) }

    /** The branding manager: the brand the app was switched to. */
    @JvmStatic
    fun write(): matchElement = brandingManager
}
