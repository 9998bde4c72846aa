package o

import android.content.Context
import android.net.ConnectivityManager

/** The device's network state. */
object NetworkUtils {
    /** True while the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean =
        (writeRaw.read.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
