/*
 * Fetches the data at a URL string through an OkHttp call and passes either the response body's
 * byte stream or an error to a callback. The load method parses the URL, enqueues the request
 * asynchronously and keeps the call and response body in fields. The cancel method aborts the
 * stored call, and the cleanup method closes the stream and the body.
 */
package o

import timber.log.Timber
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class HttpStreamFetcher(
  private val client: Call.Factory,
  private val sourceUrl: String
) : setSelection<InputStream> {

  private var stream: InputStream? = null

  private var responseBody: ResponseBody? = null

  /**
   * Volatile so that a cancel running on another thread sees the call set by the load.
   */
  @Volatile private var call: Call? = null

  override fun  write(): Class<InputStream> {
    return InputStream::class.java
  }

  override fun RemoteActionCompatParcelizer(): DataSource {
    return DataSource.REMOTE
  }

  override fun IconCompatParcelizer() {
    stream?.close()
    responseBody?.close()
  }

  override fun AudioAttributesCompatParcelizer() {
    call?.cancel()
  }

  override fun RemoteActionCompatParcelizer(priority: Priority,
      callback: setSelection.IconCompatParcelizer<in InputStream>) {
    var url: URL? = null
    try {
      url = URL(sourceUrl)
    } catch (e: MalformedURLException) {
      Timber.e(e)
      callback.AudioAttributesCompatParcelizer(
          MalformedURLException("Following url: $sourceUrl is malformed"))
    }

    if (url != null) {
      val request = Request.Builder().url(url).build()

      call = client.newCall(request)
      call?.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
          callback.AudioAttributesCompatParcelizer(e)
        }

        override fun onResponse(call: Call, response: Response) {
          // The body is kept so that the cleanup method can close it after the consumer has read
          // its stream.
          responseBody = response.body
          if (response.isSuccessful) {
            // A successful response with a null body is reported as an HttpException with code
            // 404.
            responseBody?.let { callback.AudioAttributesCompatParcelizer(it.byteStream()) } ?: callback.AudioAttributesCompatParcelizer(
                HttpException("respondBody is null", 404))
          } else {
            // Responses with a code outside 200..299 pass their own status on, so a 500 gives an
            // HttpException with code 500.
            callback.AudioAttributesCompatParcelizer(
                HttpException(response.message, response.code))
          }

        }
      })

    }
  }
}
