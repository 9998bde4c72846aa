/*
 * Resolves a navigation document's location to a download URL when the ViewModel is built. Then,
 * inside viewModelScope on the injected dispatcher, it either reuses a cached copy or downloads
 * the document. The resulting File, or null, is published through fileData. Downloads stream into
 * a sibling .part file that is renamed only after a full copy, and coroutine failures end in the
 * Timber handler.
 */
package o

import timber.log.Timber
import android.os.Environment
import android.os.Process
import android.media.AudioTrack
import android.text.TextUtils
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.models.enums.UriScheme
import com.prirero.android.models.navdoc.DocumentNavDoc
import com.prirero.android.utils.RenderValues

import java.io.File
import java.io.InputStream
import java.net.URI

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.Request

import okio.buffer
import okio.sink
import okio.source

class _initialCharBufSize(val navDocument: DocumentNavDoc, private val dispatcher: CoroutineDispatcher = introspectForBuilder.read()) : ViewModel() {

    class Factory(private val navDoc: DocumentNavDoc) :  ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds _initialCharBufSize for navDoc. The unchecked cast
         * relies on the caller asking for that class.
         */
        override fun <T: ViewModel> create(modelClass: Class<T>): T = _initialCharBufSize(navDoc) as T
    }

    val fileData: MutableLiveData<File?> = MutableLiveData()

    init {
        val activeEvent = JsonToken.RatingCompat().activeEvent
        // When docLocation is null or convertUrl yields null, nothing is launched and fileData
        // never receives a value.
        val docUrl = navDocument.docLocation?.convertUrl(activeEvent)

        docUrl?.let {
            // Failures inside the coroutine are passed to Timber.e instead of
            // propagating.
            val exceptionHandler = _initialCharBufSizeExceptionHandler(CoroutineExceptionHandler)

            viewModelScope.launch(exceptionHandler + dispatcher) {
                val context = writeRaw.RemoteActionCompatParcelizer.read() as Context
                val appDir = if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) context.externalCacheDir else context.cacheDir

                // The local path comes from this resolution, while the download below uses docUrl
                // from convertUrl. For example, an https location maps to a cache file named after
                // the title, and a file: URI points straight at that file.
                val resolvedUrl = StreamReadException.RemoteActionCompatParcelizer(navDocument.docLocation, RenderValues())
                val urlContentScheme = UriScheme.fromUriString(resolvedUrl)
                val file = when (urlContentScheme) {
                    UriScheme.HTTP,
                    UriScheme.HTTPS,
                    UriScheme.UNDEFINED -> File(appDir, navDocument.title.fileNameFor())
                    UriScheme.FILE -> File(URI(resolvedUrl))
                }

                // When isNoCache is set, the document is fetched again even though a copy exists.
                if (file.exists() && !navDocument.isNoCache) {
                    Timber.d("PDF file: %s", file)
                    fileData.postValue(file)
                } else {
                    val content = openStream(it)

                    if (content != null) {
                        // Writing into name.part keeps an interrupted download from sitting under
                        // the final name, where the exists() check above would take it as
                        // complete.
                        val partFile = File(file.path + ".part")
                        try {
                            content.use { input ->
                                partFile.sink().buffer().use { generator ->
                                    generator.writeAll(input.source())
                                    generator.flush()
                                }
                            }
                        } catch (e: Exception) {
                            // The partial file is removed and the exception rethrown. It reaches
                            // the exception handler, and fileData gets no value for this attempt.
                            partFile.delete()
                            throw e
                        }
                        partFile.renameTo(file)
                        Timber.d("PDF file: %s", file)
                        fileData.postValue(file)
                    } else {
                        fileData.postValue(null)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Returns null when the status is not successful, the body is missing or any exception is
         * raised; exceptions are reported, not thrown.
         */
        private fun openStream(string: String): InputStream? {
            try {
                val request: Request = Request.Builder()
                        .url(string)
                        .build()
                // Runs the call synchronously, blocking the dispatcher thread until the response
                // headers arrive.
                val response = JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    return null
                }
                // On success the body stream is left open, and the caller closes it through use. A
                // response without a body yields null.
                return response.body?.byteStream()
            } catch (e: Exception) {
                Timber.e(e)
            }
            return null
        }

        /**
         * Returns the location unchanged or, when it needs resolving, whatever the reflective call
         * returns, which may be null.
         */
        private fun String.convertUrl(activeEvent: PrireRoEvent): String? {
            val isNodeUrl = contains(activeEvent.nodeUrl)
            val isApiUrl = contains("/api/")
            val isWebUrl = contains("https://") || contains("http://")

            // Relative locations and non-API locations on the event node are resolved for the active event
            if ((isNodeUrl || !isWebUrl) && (!isApiUrl || !isWebUrl)) {
                val chunks = split("/")
                val nodeUrl = activeEvent.nodeUrl
                val eid = activeEvent.eid
                val first = chunks.firstOrNull() ?: ""
                val last = chunks.lastOrNull() ?: ""
                try {
                    val minVolume = AudioTrack.getMinVolume()
                    // Loads a class through nextToken.read and calls its static four-String method
                    // with the node URL, the event id and the first and last path segments.
                    return (nextToken.read(31 - TextUtils.lastIndexOf("", '0'),
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            (29534 - Process.getGidForName("")).toChar()) as Class<*>)
                            .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java,
                                    String::class.java, String::class.java)
                            .invoke(null, nodeUrl, eid, first, last) as String?
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure of the called method in
                    // InvocationTargetException, so its cause is rethrown. Lookup errors carrying
                    // no cause are rethrown as they are.
                    throw e.cause ?: e
                }
            }
            return this
        }

        private fun String.fileNameFor(): String {

            if(isEmpty()) return "pdf_file.pdf"

            // Whitespace, dots, forward and back slashes and Unicode dash punctuation each become
            // an underscore. For example, Q3 report-v1.2 becomes Q3_report_v1_2.pdf.
            val replaceRegex = "[\\s./\\\\\\p{Pd}]".toRegex()

            return replace(replaceRegex,"_") + ".pdf"
        }
    }
}
