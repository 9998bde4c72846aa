/*
 * Acts as a (Boolean) -> Unit callback that decides what happens to a pending WebView file chooser
 * request. True passes the activity, callback and params to withDupDetector.IconCompatParcelizer;
 * false answers the callback with null and then calls
 * withDupDetector.AudioAttributesCompatParcelizer with the activity.
 */
package o

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.prirero.android.PrireRoActivity

/**
 * Continues the file chooser when the flag is true; otherwise cancels the pending callback.
 */
class PermissionResultHandler(
    private val detector: withDupDetector,
    private val activity: PrireRoActivity,
    private val callback: ValueCallback<Array<Uri>>?,
    private val params: WebChromeClient.FileChooserParams?,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            withDupDetector.IconCompatParcelizer(activity, callback, params)
        } else {
            // The safe call skips this when no callback was supplied; otherwise null reports that
            // no files were chosen.
            callback?.onReceiveValue(null)
            withDupDetector.AudioAttributesCompatParcelizer(activity)
        }
    }
}
