package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.PrireRoActivity
import java.util.LinkedList

object ReportInputCoercion {

    interface HeightCallback {
        fun onHeight(height: Int)
    }

    abstract class LifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @JvmStatic
    val visibleListeners = LinkedList<Any>()

    private val app: writeRaw = writeRaw.RemoteActionCompatParcelizer.read()
    private const val TAG = "CouchTyper"
    private val elementEnabled = includeElement.AudioAttributesCompatParcelizer()

    /**
     * Registered once, when this object is first accessed.
     */
    init {
        app.registerActivityLifecycleCallbacks(object : LifecycleCallbacksAdapter() {
            override fun onActivityStopped(activity: Activity) {
                if (activity is PrireRoActivity) {
                    onStopped()
                }
            }

            // onStopped also runs on save-instance-state, so a single stop may call it twice.
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (activity is PrireRoActivity) {
                    onStopped()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is PrireRoActivity) {
                    onDestroyed()
                    // The shared list is emptied when any PrireRoActivity is destroyed, not only
                    // the last one.
                    visibleListeners.clear()
                }
            }
        })
    }

    @JvmStatic
    val appPackageName: String get() = app.packageName

    @JvmStatic
    val isElementEnabled get() = elementEnabled

    fun version(): String = "2.7.0+1"

    @JvmStatic
    fun onStopped() {}

    @JvmStatic
    fun onDestroyed() {}

    /**
     * Invokes the {@link HeightCallback#onHeight(Int) onHeight} method of the given callback param
     * when the next preDraw event is triggered by the view - basically on the next frame
     * before the view gets displayed. The listener is removed after the first call.
     * @param view The view for which you want access to the measurement values.
     * @param callBack Callback to implement.
     */
    @JvmStatic
    fun onNextPreDraw(view: View?, callBack: HeightCallback) {
        if (view == null) {
            // A null view is only logged and the callback is never invoked.
            _finishKeywordToken.write(TAG, "Unable to perform action after view creation since it's null")
            return
        }
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val height = view.height
                // The listener is removed before the callback runs, so it fires once even if the
                // callback triggers another frame.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                callBack.onHeight(height)
                // Returning false cancels the current drawing pass.
                return false
            }
        })
    }

    @JvmStatic
    fun clearListeners(fragmentManager: FragmentManager) {
        // An exception while clearing, such as concurrent modification from another thread, is
        // reported with the current thread's name instead of thrown.
        try {
            val iterator = visibleListeners.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        } catch (e: Exception) {
            val current = Thread.currentThread()
            FirebaseCrashlytics.getInstance().setCustomKey("appVisibleListeners-thread", current.name)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
