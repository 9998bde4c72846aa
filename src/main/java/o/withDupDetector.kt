package o

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The app's web view, as the web view pool hands it out: it loads a page with optional headers;
 * one that is kept alive is not destroyed when the pool flushes.
 */
@SuppressLint("SetJavaScriptEnabled")
open class withDupDetector(context: Context) : WebView(context) {
    var isKeptAlive = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun load(url: String, headers: Map<String, String>?) {
        if (headers == null) loadUrl(url) else loadUrl(url, headers)
    }

    companion object {
        private var pendingCallback: ValueCallback<Array<Uri>>? = null
        private var launcher: ActivityResultLauncher<Intent>? = null

        /** Opens the page's file chooser for a result; the picked Uris (null when none) go to the held callback. */
        @JvmStatic
        fun IconCompatParcelizer(activity: ComponentActivity, callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) {
            if (params == null) {
                callback?.onReceiveValue(null)
                return
            }
            pendingCallback = callback
            launcher = activity.activityResultRegistry.register("web-file-chooser", ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                val clip = data?.clipData
                val uris = clip?.let { Array(it.itemCount) { i -> it.getItemAt(i).uri } } ?: data?.data?.let { arrayOf(it) }
                pendingCallback?.onReceiveValue(if (result.resultCode == Activity.RESULT_OK) uris else null)
                AudioAttributesCompatParcelizer(activity)
            }
            launcher!!.launch(params.createIntent())
        }

        /** Drops the held chooser callback. */
        @JvmStatic
        fun AudioAttributesCompatParcelizer(activity: ComponentActivity) {
            pendingCallback = null
            launcher?.unregister()
            launcher = null
        }
    }
}
