package o

import android.net.Uri
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.webview.WebViewNavViewModel
import java.net.URLConnection

class pathAsPointerUrlListener(
  private val onPrireRoUrl: (String) -> Unit,
  private val viewModel: WebViewNavViewModel,
  private val onRedirect: (Uri) -> Unit,
) : withDupDetector.CustomActionResultReceiver {

  override fun AudioAttributesCompatParcelizer(s: String) {
    onPrireRoUrl(s)
  }

  /**
   * App links are claimed; web links load in place only where the doc allows redirects or they are
   * media, other web links go to onRedirect, and none of those loads here.
   */
  override fun read(uri: Uri): Boolean {
    var shouldOverrideUrlLoading =
      WebViewNavViewModel.isInternalLink(uri)
    if (!shouldOverrideUrlLoading) {
      // Matching URLs are only loaded in place when the nav doc allows redirects
      val isRedirectAllowed = WebViewNavViewModel.isHttpLink(uri) &&
        (viewModel.navDoc!! as WebViewNavDoc).webviewRedirectAllowed
      if (isRedirectAllowed.not()) {
        if (WebViewNavViewModel.isHttpLink(uri)) {
          // The type is guessed from the file extension alone. A missing last segment gives an
          // empty type, which is not treated as media.
          val contentType =
            URLConnection.guessContentTypeFromName(uri.lastPathSegment.orEmpty()).orEmpty()
          val isMediaUrl = contentType.contains(
            Regex("image|video|audio")
          )
          if (isMediaUrl) {
            // Media files load in the web view and are not passed to onRedirect.
            return false
          }
          onRedirect(uri)
        }
        shouldOverrideUrlLoading = true
      }
    }
    return shouldOverrideUrlLoading
  }
}
