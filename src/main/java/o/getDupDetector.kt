/*
 * Fills a ViewFlipper row with images fetched for its bound data. write stores the holder's
 * flipper and starts loadRows in a coroutine. loadRows builds a flow of row maps from one of three
 * places: an inline enum source, a scripted POST, or a URL request. When a request fails,
 * readCached supplies the stored response instead. The first row's "images" list is put into the
 * bound data, the images template turns it into URLs, and collectImages pairs each target with its
 * URL and on-tap values in the shared parcelizers map, from which ImageViews and their tap
 * broadcasts are built.
 */
package o

import timber.log.Timber
import android.content.Intent
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewFlipper
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.DataSource
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.RenderValues
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@Deprecated("")
class getDupDetector : JsonReadFeature<JsonReadFeature.write, BaseRowInfo>() {

    /**
     * One image slot: its URL and the optional on-tap values rendered when it is tapped.
     */
    inner class ParcelizerEntry {
        var imageUrl: String? = null
        var onTap: Map<String, Any>? = null
    }

    /**
     * Keyed by image target in insertion order, since mutableMapOf keeps that order; cleared and
     * refilled on each load, and read again by click listeners at tap time.
     */
    private val parcelizers = mutableMapOf<String, ParcelizerEntry>()

    /**
     * Replaced on every write with the latest bound holder's view; loadRows adds images to
     * whatever this field holds when it resumes.
     */
    private var viewFlipper: ViewFlipper? = null

    /**
     * The flipper is cast from itemView, so the holder's view must be a ViewFlipper or the cast
     * throws ClassCastException.
     */
    override fun write(
        viewHolder: JsonReadFeature.write,
        data: BaseRowInfo
    ) {
        super.write(viewHolder, data)

        viewFlipper = viewHolder.itemView as ViewFlipper
        JsonToken.write.launch {
            loadRows(viewHolder, data)
        }
    }

    private suspend fun loadRows(
        viewHolder: JsonReadFeature.write,
        data: BaseRowInfo
    ) {

        // Without a source loader nothing is loaded and the flipper keeps its current children.
        val loader = IconCompatParcelizer()!!.sourceLoader ?: return

        // Enum sources carry their rows inline, so no request is made; Jackson converts the stored
        // source value straight into a list of maps.
        val rowsFlow: Flow<List<Map<String, Any>>?>? = if (DataSource.Type.Enum == loader.dataSource.sourceType) {
            val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
            flow {
                emit(ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeRef))
            }.flowOn(loader.dispatcher)
        } else if (loader.repository.IconCompatParcelizer == null) {
            // With no active event, this flow completes at once, firstOrNull yields null and no
            // images are added.
            emptyFlow()
        } else {
            val event = loader.repository.IconCompatParcelizer
                ?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")
            val headers = loader.getRenderedHeaders()

            val url: String
            val method: String
            val params: Map<String, Any>?

            when (loader.dataSource.sourceType) {
                DataSource.Type.JavaScript -> {
                    val nodeUrl = event.nodeUrl
                    val eid = event.eid
                    val jsPath = loader.getRenderedString(loader.dataSource.jsPath)
                    // The app script URL builder is only reachable through reflection
                    url = try {
                        (nextToken.read(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 32,
                            View.MeasureSpec.getSize(0),
                            (29534 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java, String::class.java)
                            .invoke(null, nodeUrl, eid, jsPath) as String
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException,
                        // and rethrowing the cause surfaces the original one; this runs before any
                        // flow exists, so it escapes loadRows instead of reaching the Timber catch
                        // below.
                        throw e.cause ?: e
                    }
                    params = loader.getRenderedParams()
                    // JavaScript sources always POST their rendered params, so their cache lookup
                    // is keyed by the body hash.
                    method = "POST"
                }
                DataSource.Type.URL -> {
                    // A missing method becomes an empty string, which matches neither GET nor POST
                    // and so ends in the IllegalStateException below.
                    method = (loader.dataSource.method ?: "").uppercase()
                    val nodeUrl = event.nodeUrl
                    val eid = event.eid
                    // The node API base URL builder is only reachable through reflection
                    val baseUrl = try {
                        (nextToken.read(
                            TextUtils.indexOf("", "", 0) + 32,
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (29534 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>)
                            .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                            .invoke(null, nodeUrl, eid) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    url = baseUrl + loader.getRenderedString(loader.dataSource.sourceUrl)
                    // A URL source that uses POST therefore sends buildParams of an empty map.
                    params = null
                }
                else -> throw IllegalStateException("Unknown ds type for: " + loader.docId + " - " + loader.dataSource.sourceType)
            }

            when (method) {
                "GET" -> {
                    val repository = loader.repository
                    val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
                    flow<List<Map<String, Any>>?> {
                        val response = repository.sendRequest("GET", url, null, headers, false)
                        emit(ObjectMapperFactory.getObjectMapper().readValue(response, typeRef))
                    }.catch {
                        // Any failure of the request or the parse falls back to the cached
                        // response; GET has no body, so its cached entry is looked up with hash 0.
                        emit(readCached(repository, url, 0))
                    }.flowOn(repository.dispatcher)
                }
                "POST" -> {
                    val repository = loader.repository
                    // Map.hashCode depends on the entries, so equal bodies map to the same cached
                    // response in the fallback below.
                    val body = repository.buildParams(params ?: emptyMap<String, Any>()) as Map<String, Any>
                    val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
                    flow<List<Map<String, Any>>?> {
                        val response = repository.sendRequest("POST", url, body, headers, false)
                        emit(ObjectMapperFactory.getObjectMapper().readValue(response, typeRef))
                    }.catch {
                        emit(readCached(repository, url, body.hashCode()))
                    }
                }
                else -> throw IllegalStateException("Unknown method type for: " + loader.docId)
            }
        }

        val source = rowsFlow ?: return

        // Errors from any source go to Timber.e and the flow ends without a
        // value, so firstOrNull gives null and no images are added.
        val rows = source.catch { Timber.e(it) }.firstOrNull()

        // Only the first row is used; a null or empty result leaves the flipper untouched.
        if (!rows.isNullOrEmpty()) {
            val json = rows[0]
            val templates = IconCompatParcelizer()!!.mustacheTemplates

            val images = json["images"] as? List<String>

            (data.RatingCompat as MutableMap<String, Any?>)["images"] = images

            // The images list was just stored in the bound data so the images template can read
            // it; the rendered result is parsed as a JSON array of strings, giving the URL list.
            val imagesJson: String = StreamReadException.RemoteActionCompatParcelizer(templates["images"] as String?, data.RatingCompat)
            val typeRef = object : TypeReference<List<String>>() {}
            val urls = ObjectMapperFactory.getObjectMapper().readValue(imagesJson, typeRef)

            // Clearing first drops targets from an earlier load, so only this load's entries are
            // shown and found by taps.
            parcelizers.clear()
            collectImages(
                images,
                urls,
                json
            )

            val rowHeight = _reportUnexpectedChar.RemoteActionCompatParcelizer((IconCompatParcelizer() as RowNavDoc).rowHeight).toInt()

            // Width is MATCH_PARENT (-1); a row height of zero or less also becomes -1, so 0 gives
            // -1 while 120 stays 120.
            val layoutParams = FrameLayout.LayoutParams(-1, if (rowHeight <= 0) -1 else rowHeight)
            // Old images are removed before the new ones are added, so repeated loads do not stack
            // children.
            viewFlipper!!.removeAllViews()
            for (target in parcelizers.keys) {
                val parcelizer = parcelizers[target]!!
                val imageUrl = parcelizer.imageUrl
                if (imageUrl != null) {
                    val aboutImage = ImageView(viewHolder.itemView.context)
                    aboutImage.layoutParams = FrameLayout.LayoutParams(-1, -2)
                    AudioAttributesCompatParcelizer(imageUrl, aboutImage, data, "")
                    viewFlipper!!.addView(aboutImage, layoutParams)
                    if (parcelizer.onTap != null) {
                        // The target goes into the tag so the listener looks its entry up in
                        // parcelizers at tap time instead of capturing it.
                        aboutImage.tag = target
                        aboutImage.setOnClickListener {
                            val tag = it.tag as String
                            val onTap = parcelizers[tag]?.onTap
                            if (onTap != null) {
                                val recRendered = RenderValues(onTap)
                                // Each navigation event spec renders its own target against the
                                // tapped values and sends one broadcast, so three specs give three
                                // intents per tap.
                                for (navEvent in IconCompatParcelizer()!!.navEventSpecs) {
                                    val functionTarget: String = StreamReadException.RemoteActionCompatParcelizer(navEvent.target, recRendered)
                                    val intent = Intent("com.prirero.android.EXECUTE_PRIRERO_FUNCTION")
                                    intent.putExtra("target", functionTarget)
                                    JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Falls back to the cached response stored for this request
    private suspend fun readCached(
        repository: EventRepository,
        url: String,
        requestHash: Int
    ): List<Map<String, Any>>? {
        val event = repository.IconCompatParcelizer
        val appEIDPID = if (event != null) event.appEIDPID else ""
        val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
        // Rows with no stored response are dropped by mapNotNull; firstOrNull returns the first
        // parsed hit, or null when none exists, which loadRows treats like an empty result.
        return repository.database.dao().getResponse(url, requestHash, appEIDPID)
            .mapNotNull { it?.write }
            .map { ObjectMapperFactory.getObjectMapper().readValue(it, typeRef) }
            .flowOn(repository.dispatcher)
            .firstOrNull()
    }

    /**
     * Builds one entry per target position, taking the URL and on-tap values from the same index
     * of their lists.
     */
    private fun collectImages(
        targets: List<String>?,
        urls: List<String>?,
        json: Map<String, Any>
    ) {
        if (targets != null && urls != null) {
            // on_tap is optional and may be shorter than targets; missing positions leave onTap
            // null, so that image gets no click listener.
            val onTaps = json["on_tap"] as List<Map<String, Any>>?
            for (i in targets.indices) {
                val parcelizerEntry = ParcelizerEntry()
                if (i < urls.size) {
                    parcelizerEntry.imageUrl = urls[i]
                }

                if (onTaps != null && i < onTaps.size) {
                    parcelizerEntry.onTap = onTaps[i]
                }

                if (parcelizerEntry.imageUrl != null) {
                    // Entries without a URL are skipped; a repeated target overwrites the earlier
                    // entry but keeps its first position, e.g. targets [a, b, a] with urls [u1,
                    // u2, u3] gives a→u3 then b→u2.
                    parcelizers[targets[i]] = parcelizerEntry
                }
            }
        }
    }
}
