package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system's settings page of this app, where the user grants a refused permission. */
object hasExpandedActionView {
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
