/*
 * Builds an Android share intent from a parameter map and opens a system chooser for it from a
 * fragment's activity. shareExternal runs in the given coroutine scope and turns each map under
 * "data" into a SharedItem. From those items it collects text, downloaded file uris and MIME
 * types, then fills the intent's extras and type from them. cacheFileAndGetUri fetches a url on
 * the dispatcher, writes the stream into a cache subdirectory and returns a FileProvider uri, or
 * null on any failure. Before the chooser starts, grantUriPermissions gives read and write access
 * on every collected uri to each activity that resolves the chooser intent.
 */
package com.prirero.android.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import timber.log.Timber
import o.includeElement
import o.introspectForBuilder
import o.rehash
import o.writeRaw

/**
 * The scope launches shareExternal's work, while the dispatcher is used only for the blocking
 * network call in cacheFileAndGetUri.
 */
class ShareHelper private constructor(
    val scope: CoroutineScope,
    private val dispatcher: CoroutineContext
) {
    // subdirectory of the cache dir holding the shared files
    private val cacheSubDir = "cache_files"

    // default constructor
    constructor() : this(
        JsonToken.write,
        introspectForBuilder.read()
    )

    /**
     * Expects params["title"] for the chooser title and params["data"] holding one item map or a
     * list of them; the call returns at once and all work happens in a coroutine launched in
     * scope.
     */
    fun shareExternal(fragment: Fragment, params: Map<String, Any?>) {
        scope.launch {
            val title = params["title"]?.toString() ?: ""

            // a list of items is shared as is, any other value as a single item
            val itemList = when (val data = params["data"]) {
                null -> emptyList<Any>()
                is List<*> -> data
                else -> listOf(data)
            }

            // With two or more items, for example one text and one image, the action is
            // ACTION_SEND_MULTIPLE even if only one uri is collected; that uri is then sent as a
            // one-element list.
            val action = if (itemList.size > 1) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND
            val intent = Intent(action)

            // construct the share content
            val txtShareBuilder = StringBuilder()
            val fileUris = ArrayList<Uri>()
            val mimeTypes = HashSet<String>()

            for (item in itemList) {
                // Every element must be a map of strings to values; any other element fails this
                // cast and ends the coroutine before the chooser opens.
                with(SharedItem(item as Map<String, Any?>)) {
                    when (type) {
                        // string content, append it to the text to be shared
                        SharedItem.Type.TEXT -> {
                            txtShareBuilder.append(content)
                            txtShareBuilder.append("\n")
                        }

                        // image urls are downloaded, other urls are appended as text
                        SharedItem.Type.URL -> {
                            if(content.isNotEmpty() && (content.endsWith(".jpg") || content.endsWith(".png") || content.endsWith(".jpeg"))) {
                                cacheFileAndGetUri(content, filename)?.let { uri ->
                                    fileUris.add(uri)
                                }
                            } else {
                                txtShareBuilder.append(content)
                                txtShareBuilder.append("\n")
                            }

                        }

                        // download the file and add to uri list to share
                        SharedItem.Type.IMAGE -> {
                            // A failed download returns null and the item is dropped, but its mime
                            // type is still added below.
                            cacheFileAndGetUri(content, filename)?.let { uri ->
                                fileUris.add(uri)
                            }
                        }
                        else -> {
                        	// pass
                        }
                    }

                    // add the mimetype
                    if (mimeType.isNotEmpty()) {
                        mimeTypes.add(mimeType)
                    }
                }
            }

            val txtShare = txtShareBuilder.toString()
            if (txtShare.isNotEmpty()) {
                // Each text piece ends with a newline, so text items "a" and "b" give "a\nb\n".
                intent.putExtra(Intent.EXTRA_TEXT, "$txtShareBuilder")
            }

            if(fileUris.isNotEmpty()) {
                if (action == Intent.ACTION_SEND_MULTIPLE) {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, fileUris[0])
                }
                // Assigning flags replaces any flags set earlier on the intent; the read grant is
                // only set when a stream is attached.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            if (mimeTypes.size > 1) {
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            } else {
                intent.type = mimeTypes.firstOrNull() ?: "*/*"
            }

            val chooser = Intent.createChooser(intent, title)
            // grant access to the shared uris for every app the chooser can offer
            grantUriPermissions(fragment, chooser, fileUris)
            // The chooser starts only when includeElement.AudioAttributesCompatParcelizer()
            // returns true and the fragment still has an activity; otherwise nothing is shown.
            if (includeElement.AudioAttributesCompatParcelizer()) {
                fragment.activity?.startActivityForResult(chooser, 27083)
            }
        }
    }

    @Suppress("ReturnCount")
    suspend fun cacheFileAndGetUri(url: String, filename: String?): Uri? {
        try {
            // The address requested is rehash.write(url), while the original url still names the
            // file when no filename is given.
            val fileUrl = rehash.write(url)

            val downloadStream = withContext(dispatcher) {
                try {
                    val request = Request.Builder().url(fileUrl).build()
                    val response = JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
                    // On success the open body stream is handed out of withContext to be written
                    // to disk; on failure the response is closed and null returned.
                    if (response.isSuccessful) {
                        response.body?.byteStream()
                    } else {
                        response.close()
                        null
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }

            if (downloadStream != null) {
                var fileName = filename

                if (filename.isNullOrEmpty()) {
                    fileName = url.replace("/", "_")
                }

                val parentDir =
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                        // Uses the external cache dir when external storage is mounted, otherwise
                        // the internal cache dir.
                        writeRaw.read.externalCacheDir else writeRaw.read.cacheDir
                val dir = File(parentDir, cacheSubDir)
                if (!dir.exists()) {
                    val res = dir.mkdirs()
                    if (!res) {
                        throw IOException("Unable to create dir: $cacheSubDir")
                    }
                }
                // The name is resolved canonically and must stay under dir; a name such as "../x"
                // resolves outside it and is refused.
                val target = File(dir, fileName).canonicalFile
                if (!target.path.startsWith(dir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $fileName")
                }
                // The stream, name and directory go to
                // AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer, and its returned
                // file is the one exposed.
                val file = AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(downloadStream, fileName, dir)

                // The file must lie in a path configured for this authority, otherwise
                // getUriForFile throws and the outer catch returns null.
                return FileProvider.getUriForFile(
                    writeRaw.read,
                    "com.bosch.boschevent.fileprovider",
                    file
                )
            } else {
                return null
            }
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     * Manually grant access to the intent for all activities that can open it
     */
    companion object {
        @JvmStatic
        fun grantUriPermissions(fragment: Fragment, intent: Intent, uris: List<Uri>) {
            // Does nothing when the fragment is detached and has no context or package manager.
            val context = fragment.context ?: return
            val pm = context.packageManager ?: return

            // Grants write as well as read, which is broader than the read flag set on the share
            // intents.
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            val resolvedActivities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            resolvedActivities.forEach {
                val packageName = it.activityInfo.packageName
                for (uri in uris) {
                    context.grantUriPermission(packageName, uri, flags)
                }
            }
        }
    }

    /**
     * Reads one shared item from a map; missing or null keys become empty strings, so every field
     * is non-null.
     */
    class SharedItem(item: Map<String, Any?>) {
        companion object {
            /**
             * For example, null gives "" and 5 gives "5".
             */
            fun Any?.textOf() : String{
                return this?.toString() ?: ""
            }
        }

        val type:Type = item["type"].textOf().let { Type.fromString(it) }

        val mimeType:String = item["mime_type"].textOf()
        val content:String = item["content"].textOf()
        val filename: String = item["filename"].textOf()

        enum class Type(val value: String) {
            TEXT("text"),
            URL("url"),
            IMAGE("image"),
            UNKNOWN("");

            companion object {
                /**
                 * Matching ignores case, so "Image" gives IMAGE; an empty or unrecognised string
                 * gives UNKNOWN, which shareExternal skips apart from its mime type.
                 */
                fun fromString(value: String): Type {
                    return values().find { it.value.equals(value, true) }
                            ?: UNKNOWN
                }
            }
        }
    }
}
