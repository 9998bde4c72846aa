package o

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirero.android.PrireRoActivity
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.webview.WebViewNavViewModel
import java.util.UUID

/**
 * The app's web view, as the web view pool hands it out: it loads a page with optional headers;
 * one that is kept alive is not destroyed when the pool flushes. Its load script runs when a page
 * has loaded, its appear scripts when an active view has loaded or resumes; prirero:// links and
 * those its URL listener claims go to the listener as the page's messages.
 */
@SuppressLint("SetJavaScriptEnabled")
open class withDupDetector(context: Context) : WebView(context) {
    var isKeptAlive = false
    private var active = false
    private var loaded = false
    private var onLoadJs: String? = null
    private var willAppearJs: String? = null
    private var didAppearJs: String? = null
    private var urlListener: CustomActionResultReceiver? = null
    private var progressListener: ((Int) -> Unit)? = null

    /** Hears the page's messages and decides (true: not loaded here) on the links it follows. */
    interface CustomActionResultReceiver {
        fun AudioAttributesCompatParcelizer(s: String)
        fun read(uri: Uri): Boolean
    }

    /** An intercepted request's body and parameters. */
    class RemoteActionCompatParcelizer(val write: String, val RemoteActionCompatParcelizer: Map<String, Any>)

    /** Sends the photo a page picked to the page's upload address. */
    interface AudioAttributesImplBaseParcelizer {
        suspend fun upload(url: String): NetworkResult<*>?

        companion object {
            @JvmStatic
            suspend fun IconCompatParcelizer(receiver: AudioAttributesImplBaseParcelizer, url: String) = receiver.upload(url)
        }
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val listener = urlListener ?: return false
                val message = request.url.scheme == "prirero"
                if (!message && !listener.read(request.url)) return false
                // A claimed web link was handed to the redirect already; only app links are messages.
                if (message || WebViewNavViewModel.isInternalLink(request.url)) listener.AudioAttributesCompatParcelizer(request.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                loaded = true
                read()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressListener?.invoke(newProgress)
            }

            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                val activity = context as? PrireRoActivity ?: return false
                val handler = PermissionResultHandler(this@withDupDetector, activity, callback, params)
                var request: ActivityResultLauncher<String>? = null
                request = activity.activityResultRegistry.register("web-file-permission-" + UUID.randomUUID(), ActivityResultContracts.RequestPermission()) { granted ->
                    request?.unregister()
                    handler(granted)
                }
                request.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                return true
            }
        }
    }

    /** Runs [js] in the page. */
    fun write(js: String) = evaluateJavascript(js, null)

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setOnLoadJs(js: String?) {
        onLoadJs = js
    }

    fun setWillAppearJs(js: String?) {
        willAppearJs = js
    }

    fun setDidAppearJs(js: String?) {
        didAppearJs = js
    }

    fun setOnUrlRequestedListener(listener: CustomActionResultReceiver?) {
        urlListener = listener
    }

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        progressListener = listener
    }

    /** True once a page has loaded, so a load script set afterwards is run by [read]. */
    fun RemoteActionCompatParcelizer() = loaded

    /** Runs the load script, then the appear scripts if the view is active. */
    fun read() {
        onLoadJs?.let(::write)
        appear()
    }

    override fun onResume() {
        super.onResume()
        if (loaded) appear()
    }

    private fun appear() {
        if (!active) return
        willAppearJs?.let(::write)
        didAppearJs?.let(::write)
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
