/*
 * Runs remote app scripts for the active event and dispatches the events that come back in their
 * responses. The executeAppScript overloads launch executeAppScriptFlow in scope. That flow builds
 * the script URL, picks a request body by post type, passes both to repository.write, and hands
 * the whole response map to handleEvents before converting its "response" entry to T. handleEvents
 * sends each event to AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer, merges
 * multiple steps events into one batch, and re-enters executeAppScript for openDocument events.
 * The on-load, on-show and on-hide methods request fixed per-event URLs and feed every map-valued
 * top-level entry of the reply to handleEvents.
 */
package com.prirero.android.appscripts

import android.net.Uri
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import java.io.File
import java.net.URLConnection
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.EventRepository
import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import o.introspectForBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import o._finishFloatFraction
import o.writeRaw

/**
 * repository supplies the active event and performs the requests, scope hosts every launched call,
 * and dispatcher runs the flow's upstream work and the params serialization.
 */
class AppScriptsExecutor(
    val repository: EventRepository = JsonToken.RatingCompat(),
    val scope: CoroutineScope = JsonToken.write,
    val dispatcher: CoroutineDispatcher = introspectForBuilder.read()
) {

    /**
     * Fire-and-forget: the typed result is discarded, but collect() is still required because the
     * flow is cold and would otherwise never send the request.
     */
    @JvmOverloads
    fun executeAppScript(jsSourceName: String, params: Map<String, Any> = emptyMap(), errorCallback: ((Throwable) -> Unit)? = null) {
        scope.launch {
            executeAppScriptFlow<Any>(AppScriptInfo(jsSourceName, params), errorCallback).collect()
        }
    }

    @JvmOverloads
    fun executeAppScript(appScriptInfo: AppScriptInfo, errorCallback: ((Throwable) -> Unit)? = null) {
        scope.launch {
            executeAppScriptFlow<Any>(appScriptInfo, errorCallback).collect()
        }
    }

    inline fun <reified T> executeAppScriptFlow(
        appScriptInfo: AppScriptInfo,
        noinline errorCallback: ((Throwable) -> Unit)? = null
    ): Flow<T> {
        // The anonymous subclass captures the reified T, so Jackson can convert into generic
        // targets such as a List of a model class, not just a raw class.
        val typeRef = object : TypeReference<T>() {}
        return flow {
            // The event comes from JsonToken.RatingCompat() directly, not from the repository
            // property.
            val event = JsonToken.RatingCompat().activeEvent
            val appScriptUrl = AppScriptsUrlHelper.RemoteActionCompatParcelizer(event.nodeUrl, event.eid, fixOpenDocumentPath(appScriptInfo.path))
            val listParams = appScriptInfo.listParams
            val params = appScriptInfo.params ?: emptyMap<String, Any>()
            // Both multipart post types build their bodies from params only; every other post type
            // sends listParams when it is non-null and falls back to params otherwise.
            val result: NetworkResult<Map<String, Any>> = when (appScriptInfo.postType) {
                AppScriptInfo.AppScriptInfoPostType.MULTIPART_FEED_POST -> {
                    repository.write(appScriptUrl, postFeedImageOrVideoMultipart(params))
                }
                AppScriptInfo.AppScriptInfoPostType.MULTIPART_NOTES_POST -> {
                    repository.write(appScriptUrl, postNoteImagesMultipart(params))
                }
                else -> {
                    repository.write(appScriptUrl, listParams ?: params)
                }
            }
            // Only Success emits; Error is rethrown so that the catch below handles it, and any
            // other result completes the flow with no value.
            if (result is NetworkResult.Success) emit(result.data)
            if (result is NetworkResult.Error) throw result.exception
        }.catch { e ->
            Timber.e(e)
            // The catch covers only the builder above, including failures while building multipart
            // bodies, and ends the flow without a value; exceptions from the later operators are
            // not caught here.
            if (errorCallback != null) {
                errorCallback(e)
            }
        }
        .onEach {
            // Events are dispatched from the full response before "response" is extracted, so they
            // run even when that key is absent.
            handleEvents(it)
        }
        .mapNotNull {
            // A missing or null "response" entry ends the flow with nothing emitted.
            it.get("response")
        }
        .map {
            ObjectMapperFactory.getObjectMapper().convertValue(it, typeRef)
        }
        .flowOn(dispatcher)
    }

    /**
     * The result is the JSON "params" form part plus zero or more file parts; without "data" in
     * _media_meta, the file list is empty.
     */
    suspend fun postFeedImageOrVideoMultipart(appScriptParams: Map<String, Any?>): Pair<MultipartBody.Part, MutableList<MultipartBody.Part>> {
        val mutableAppScriptParams = appScriptParams.toMutableMap()
        // Requires "_media_meta" to be a mutable map; toMutableMap copies only the top level, so
        // edits to this nested map also show up in the serialized params and in the caller's map.
        val mediaMetaMap = appScriptParams["_media_meta"] as MutableMap<String, Any>
        val multipartList: MutableList<MultipartBody.Part> = mutableListOf()
        if (mediaMetaMap.containsKey("data")) {
            val path = mediaMetaMap["data"] as String
            val photoFile = File(path)
            // The content type is guessed from the file name; for example, "clip.mp4" maps to
            // "video/mp4" and takes the video branch.
            val fileType = URLConnection.getFileNameMap().getContentTypeFor(path)
            if (fileType.startsWith("video")) { // TODO: Improve video check?
                // Thumbnail metadata moves from _media_meta to a top-level "_thumbnail_meta"
                // entry, so the serialized params carry it only once.
                mutableAppScriptParams["_thumbnail_meta"] = mediaMetaMap["thumbnail"] as Map<String, Any>
                mediaMetaMap.remove("thumbnail")

                val videoRequestBody = photoFile.asRequestBody(fileType.toMediaType())
                val videoPart: MultipartBody.Part = MultipartBody.Part.createFormData("media", photoFile.getName(), videoRequestBody)
                multipartList.add(videoPart)

                val thumbnailMeta = mutableAppScriptParams["_thumbnail_meta"] as Map<String, String>
                val thumbnailPhotoFile = File(thumbnailMeta["data"]!!)
                // The thumbnail is always sent as image/jpeg, whatever its actual format.
                val thumbnailPhotoRequestBody = thumbnailPhotoFile.asRequestBody("image/jpeg".toMediaType())
                val thumbnailPhotoPart: MultipartBody.Part = MultipartBody.Part.createFormData("thumbnail", thumbnailPhotoFile.getName(), thumbnailPhotoRequestBody)
                multipartList.add(thumbnailPhotoPart)
            } else {
                val photoRequestBody = photoFile.asRequestBody(fileType.toMediaType())
                val photoPart: MultipartBody.Part = MultipartBody.Part.createFormData("media", photoFile.getName(), photoRequestBody)
                multipartList.add(photoPart)
            }
        }
        return Pair(convertParamsToPart(mutableAppScriptParams), multipartList)
    }

    /**
     * Edits each image item of note.rich_text_body in place, so those edits reach the serialized
     * params through the shared nested maps.
     */
    suspend fun postNoteImagesMultipart(appScriptParams: Map<String, Any?>): Pair<MultipartBody.Part, MutableList<MultipartBody.Part>> {
        val mutableAppScriptParams = appScriptParams.toMutableMap()
        val noteParams = appScriptParams["note"] as MutableMap<String, Any?>?
        val textBodyList = noteParams?.get("rich_text_body") as List<MutableMap<String, Any?>>?
        val imageBodyList = textBodyList?.filter { it.get("type") == "image" }
        val multipartList: MutableList<MultipartBody.Part> = mutableListOf()
        // Requires a "note" map with a "rich_text_body" list; otherwise the !! throws, and inside
        // executeAppScriptFlow that exception reaches its catch.
        imageBodyList!!.forEach { imageObject ->
            val imageMap = imageObject["image_data"] as Map<String, String>?
            if (imageMap != null) {
                // For a timestamp of 1700 the key is "media-1700"; the same string goes into the
                // item and names the file part, which links the JSON item to its upload.
                val mediaKey = "media-${imageObject["timestamp"]}"
                imageObject["media_key"] = mediaKey
                imageObject["content_type"] = imageMap["content_type"]!!
                val preferencesHelper = writeRaw.RemoteActionCompatParcelizer.read()
                val photoUri = Uri.parse(imageMap["data"])
                // The local file path is resolved from the image's URI before the file body is
                // built.
                val photoPath = _finishFloatFraction.write.read(preferencesHelper, photoUri)
                val photoFile = File(photoPath)
                val photoRequestBody = photoFile.asRequestBody(imageMap["content_type"]?.toMediaType())
                // Removing image_data leaves it out of the serialized params.
                imageObject.remove("image_data")
                val photoPart: MultipartBody.Part = MultipartBody.Part.createFormData(mediaKey, photoFile.getName(), photoRequestBody)
                multipartList.add(photoPart)
            } else {
                // An already-uploaded image keeps only its first non-empty path segment as the id;
                // for example, "/abc123/pic.jpg" gives "abc123".
                val id = (imageObject["url"] as String).split("/").filter { it.isNotEmpty() }.get(0)
                imageObject["id"] = id
            }
        }
        return Pair(convertParamsToPart(mutableAppScriptParams), multipartList)
    }

    suspend fun convertParamsToPart(appScriptParams: Map<String, Any?>): MultipartBody.Part {
        // Serializes the whole params map to JSON on dispatcher and sends it as a single "params"
        // form field.
        return withContext(dispatcher) {
            val paramsString = ObjectMapperFactory.getObjectMapper().writeValueAsString(appScriptParams)
            MultipartBody.Part.createFormData("params", paramsString)
        }
    }

    /**
     * Any exception, including a failed cast on a malformed response, is logged at info level and
     * stops processing of the remaining events.
     */
    fun handleEvents(responseJSON: Map<String, Any?>) {
        try {
            val eventList = responseJSON["events"] as List<HashMap<String, Any?>>?

            var isStepsBatchActive = false

            // A response without "events" dispatches nothing.
            if (eventList == null) return

            // Steps batch
            // More than one "step" event with complete parameters, treat it as a batch
            val stepsList = eventList.filter {
                val event = it["method"] as? String ?: ""
                event == "steps"
            }

            // Example: three steps events, two with non-empty params, give a filtered list of size
            // 2, so one batch is sent and all three individual steps are skipped. With two steps,
            // one of them empty, the list has size 1, so no batch is sent and both steps are
            // dispatched individually.
            val stepsParamsListWithData = if (stepsList.size > 1) {
                stepsList.map {
                    (it["params"] as? Map<String, Any?>) ?: mapOf()
                }.filter {
                    it.isNotEmpty()
                }
            } else null

            if (stepsParamsListWithData != null && stepsParamsListWithData.size > 1) {
                isStepsBatchActive = true

                Timber.i(stepsParamsListWithData.toString())

                // The batch is sent before the loop, so it precedes the other events in dispatch
                // order.
                AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(mapOf(
                    "method" to "steps",
                    "params" to mapOf("list" to stepsParamsListWithData)
                ))
            }

            // Process events
            for (event in eventList) {
                val eventType = event["method"] as? String ?: ""

                if (eventType == "openDocument") {
                    val eventParams = (event["params"] as? Map<String, Any>) ?: mapOf()
                    // Launches a new script run; its path "openDocument" becomes
                    // "actions/open-document", and that response's own events pass through
                    // handleEvents again.
                    executeAppScript(eventType, eventParams)
                    continue
                }

                if (eventType == "steps") {
                    if (!isStepsBatchActive)
                        AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(event)

                    continue
                }

                AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(event)
            }

        } catch (e: Exception) {
            Timber.i(e, "AppscriptsExecutor - handleDataEvents")
        }
    }

    fun executeOnLoadAppScripts() {
        // Each of these three methods does nothing when there is no active event; otherwise it
        // returns at once while the request runs in scope.
        if (repository.hasActiveEvent) {
            val event = repository.activeEvent
            val onLoadAppScriptUrl = AppScriptsUrlHelper.`MediaBrowserCompat$CustomActionResultReceiver`(event.nodeUrl, event.eid)
            executeAppEventAppScripts(onLoadAppScriptUrl)
        }
    }

    fun executeOnShowAppScripts() {
        if (repository.hasActiveEvent) {
            val event = repository.activeEvent
            val onShowAppScriptUrl = AppScriptsUrlHelper.AudioAttributesImplApi21Parcelizer(event.nodeUrl, event.eid)
            executeAppEventAppScripts(onShowAppScriptUrl)
        }
    }

    fun executeOnHideAppScripts() {
        if (repository.hasActiveEvent) {
            val event = repository.activeEvent
            val onHideAppScriptUrl = AppScriptsUrlHelper.IconCompatParcelizer(event.nodeUrl, event.eid)
            executeAppEventAppScripts(onHideAppScriptUrl)
        }

    }

    private fun executeAppEventAppScripts(appScriptUrl: String) {

        // This runs on scope's own context, not dispatcher. The URL gains platform, env, timezone
        // and lang query parameters, for example timezone=UTC and lang=en-US.
        scope.launch {
            val urlWithParams = Uri.parse(appScriptUrl).buildUpon()
                    .appendQueryParameter("platform", "android")
                    .appendQueryParameter("env", "native")
                    .appendQueryParameter("timezone", TimeZone.getDefault().id)
                    .appendQueryParameter("lang", Locale.getDefault().toLanguageTag())
                    .toString()

            // Each top-level value in the response that is a map is handled as a separate response
            // with its own "events". Errors go to Timber.e and are not rethrown.
            val result = repository.RemoteActionCompatParcelizer(urlWithParams)

            // Top-level values that are not maps are ignored.
            if (result is NetworkResult.Success) {
                // TODO: Refactor response JSON parsing
                result.data.entries.forEach { entry ->
                    (entry.value as? Map<String, Any?>)?.let { handleEvents(it) }
                }
            }
            if (result is NetworkResult.Error) {
                Timber.e(result.exception)
            }
        }
    }

    /**
     * Only the exact string "openDocument" is rewritten; any other path is returned unchanged.
     */
    fun fixOpenDocumentPath(path: String): String {
        return if (path == "openDocument")
            "actions/open-document"
        else path
    }
}
