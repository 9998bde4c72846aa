package o

import android.net.Uri
import com.prirero.android.models.navdoc.WebViewNavDoc
import java.net.URLConnection

class pathAsPointerUrlListener(
  private val onPrireRoUrl: (String) -> Unit,
  private val viewModel: _finishKeywordTokenWithEOF,
  private val onRedirect: (Uri) -> Unit,
) : withDupDetector.CustomActionResultReceiver {

  override fun AudioAttributesCompatParcelizer(s: String) {
    onPrireRoUrl(s)
  }

  /**
   * Returns true only when the first check claims the URL. Every other path returns false.
   */
  override fun read(uri: Uri): Boolean {
    var shouldOverrideUrlLoading =
      _finishKeywordTokenWithEOF.RemoteActionCompatParcelizer(uri)
    if (!shouldOverrideUrlLoading) {
      // Matching URLs are only loaded in place when the nav doc allows redirects
      val isRedirectAllowed = _finishKeywordTokenWithEOF.AudioAttributesCompatParcelizer(uri) &&
        (viewModel.AudioAttributesCompatParcelizer!! as WebViewNavDoc).webviewRedirectAllowed
      if (isRedirectAllowed.not()) {
        if (_finishKeywordTokenWithEOF.AudioAttributesCompatParcelizer(uri)) {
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
        shouldOverrideUrlLoading = false
      }
    }
    return shouldOverrideUrlLoading
  }
}
