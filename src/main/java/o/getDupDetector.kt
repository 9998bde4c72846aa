package o

import timber.log.Timber
import android.app.ApplicationExitInfo
import android.content.Context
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
import com.google.android.datatransport.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.prirero.android.models.DataSource
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.RenderValues
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.Executor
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
     * An entry is kept only when it has an image url; onTap is optional.
     */
    inner class ParcelizerEntry {
        var imageUrl: String? = null
        var onTap: Map<String, Any>? = null
    }

    private val parcelizers = mutableMapOf<String, ParcelizerEntry>()

    private var viewFlipper: ViewFlipper? = null

    override fun write(
        viewHolder: JsonReadFeature.write,
        data: BaseRowInfo
    ) {
        super.write(viewHolder, data)

        // The item view must be a ViewFlipper; the cast throws for any other view.
        viewFlipper = viewHolder.itemView as ViewFlipper
        // Rows load in a coroutine, so write returns before any image is added.
        JsonToken.write.launch {
            loadRows(viewHolder, data)
        }
    }

    private suspend fun loadRows(
        viewHolder: JsonReadFeature.write,
        data: BaseRowInfo
    ) {

        // Without a source loader nothing is loaded.
        val loader = IconCompatParcelizer()!!.sourceLoader ?: return

        // Enum sources carry their rows inline, so no request or cache lookup is made.
        val rowsFlow: Flow<List<Map<String, Any>>?>? = if (DataSource.Type.Enum == loader.dataSource.sourceType) {
            val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
            flow {
                emit(ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeRef))
            }.flowOn(loader.dispatcher)
        } else if (loader.repository.IconCompatParcelizer == null) {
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
                        // Method.invoke wraps whatever the invoked method throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error; other reflection failures are rethrown as they are.
                        throw e.cause ?: e
                    }
                    params = loader.getRenderedParams()
                    // App scripts are always called with POST and the rendered params.
                    method = "POST"
                }
                DataSource.Type.URL -> {
                    // The method is upper-cased so "get" and "post" match below; a missing method
                    // becomes "" and ends in the unknown method error.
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
                        // As with the app script URL, the invoked method's own exception is
                        // rethrown rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    url = baseUrl + loader.getRenderedString(loader.dataSource.sourceUrl)
                    // Url sources send no params, so a POST from here sends a body built from an
                    // empty map.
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
                        // GET requests have no body, so their cached response is looked up with a
                        // request hash of 0.
                        emit(readCached(repository, url, 0))
                    }.flowOn(repository.dispatcher)
                }
                "POST" -> {
                    val repository = loader.repository
                    val body = repository.buildParams(params ?: emptyMap<String, Any>()) as Map<String, Any>
                    val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
                    flow<List<Map<String, Any>>?> {
                        val response = repository.sendRequest("POST", url, body, headers, false)
                        emit(ObjectMapperFactory.getObjectMapper().readValue(response, typeRef))
                    }.catch {
                        // The cache key uses the body's hash for POST, so two requests to the same
                        // url with different bodies read different cached entries.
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

        if (!rows.isNullOrEmpty()) {
            val json = rows[0]
            val templates = IconCompatParcelizer()!!.mustacheTemplates

            val images = json["images"] as? List<String>

            (data.RatingCompat as MutableMap<String, Any?>)["images"] = images

            // The images list is put into data.RatingCompat first because the "images" template is
            // rendered against that map; its output must parse as a JSON array of strings.
            val imagesJson: String = StreamReadException.RemoteActionCompatParcelizer(templates["images"] as String?, data.RatingCompat)
            val typeRef = object : TypeReference<List<String>>() {}
            val urls = ObjectMapperFactory.getObjectMapper().readValue(imagesJson, typeRef)

            collectImages(
                images,
                urls,
                json
            )

            val rowHeight = _reportUnexpectedChar.RemoteActionCompatParcelizer((IconCompatParcelizer() as RowNavDoc).rowHeight).toInt()

            // A row height of zero or less falls back to -1, which fills the parent.
            val layoutParams = FrameLayout.LayoutParams(-1, if (rowHeight <= 0) -1 else rowHeight)
            for (target in parcelizers.keys) {
                val parcelizer = parcelizers[target]!!
                val imageUrl = parcelizer.imageUrl
                if (imageUrl != null) {
                    val aboutImage = ImageView(viewHolder.itemView.context)
                    aboutImage.layoutParams = FrameLayout.LayoutParams(-1, -2)
                    AudioAttributesCompatParcelizer(imageUrl, aboutImage, data, "")
                    viewFlipper!!.addView(aboutImage, layoutParams)
                    if (parcelizer.onTap != null) {
                        aboutImage.tag = target
                        aboutImage.setOnClickListener {
                            val tag = it.tag as String
                            // The entry is looked up by the view's tag when the tap happens, so
                            // the current onTap for that target is used.
                            val onTap = parcelizers[tag]?.onTap
                            if (onTap != null) {
                                val recRendered = RenderValues(onTap)
                                // One intent is sent per nav event spec, with each target rendered
                                // against the tapped entry's onTap values.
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
        // With no event the cache is read with an empty appEIDPID.
        val appEIDPID = if (event != null) event.appEIDPID else ""
        val typeRef = object : TypeReference<List<Map<String, Any>>>() {}
        return repository.database.dao().getResponse(url, requestHash, appEIDPID)
            .mapNotNull { it?.write }
            .map { ObjectMapperFactory.getObjectMapper().readValue(it, typeRef) }
            .flowOn(repository.dispatcher)
            .firstOrNull()
    }

    /**
     * Targets, urls and on_tap entries are paired by index. With three targets and two urls, only
     * the first two targets get an entry; a missing on_tap just leaves onTap null.
     */
    private fun collectImages(
        targets: List<String>?,
        urls: List<String>?,
        json: Map<String, Any>
    ) {
        if (targets != null && urls != null) {
            val onTaps = json["on_tap"] as List<Map<String, Any>>?
            for (i in targets.indices) {
                val parcelizerEntry = ParcelizerEntry()
                if (i < urls.size) {
                    parcelizerEntry.imageUrl = urls[i]
                }

                if (onTaps != null && i < onTaps.size) {
                    parcelizerEntry.onTap = onTaps[i]
                }

                // Only entries with an image are kept, and a repeated target keeps the later
                // entry.
                if (parcelizerEntry.imageUrl != null) {
                    parcelizers[targets[i]] = parcelizerEntry
                }
            }
        }
    }

    /**
     * Every lateinit field is set only by the public constructor; the no-arg constructor is
     * private.
     */
    class write {
        lateinit var eventBuilder: setAdapterInternal
        lateinit var reportStore: getBaseline
        private lateinit var reportSender: getChildPosition
        private lateinit var logFiles: animateAppearance
        lateinit var metadata: collisionCount.RemoteActionCompatParcelizer

        private constructor()

        constructor(
            eventBuilder: setAdapterInternal,
            reportStore: getBaseline,
            reportSender: getChildPosition,
            logFiles: animateAppearance,
            metadata: collisionCount.RemoteActionCompatParcelizer
        ) {
            this.eventBuilder = eventBuilder
            this.reportStore = reportStore
            this.reportSender = reportSender
            this.logFiles = logFiles
            this.metadata = metadata
        }

        private fun withLogsAndKeys(event: findChildViewUnder.read.IconCompatParcelizer): findChildViewUnder.read.IconCompatParcelizer {
            return AudioAttributesCompatParcelizer(event, logFiles, metadata)
        }

        fun RemoteActionCompatParcelizer(
            throwable: Throwable,
            thread: Thread,
            sessionId: String,
            eventType: String,
            timestamp: Long,
            includeAllThreads: Boolean
        ) {
            // Only the event type "crash" marks the stored event as a crash.
            val isCrash = eventType == "crash"
            val builder = eventBuilder
            val orientation = builder.read_4.resources.configuration.orientation
            val trimmed = ObservableScalarXMap(throwable, builder.`MediaBrowserCompat$ItemReceiver`)
            val eventBuilderChain = findChildViewUnder.read.IconCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`()
                .AudioAttributesCompatParcelizer(eventType).IconCompatParcelizer(timestamp)
            val processInfo = CommonUtils.IconCompatParcelizer(builder.RemoteActionCompatParcelizer_3.RemoteActionCompatParcelizer, builder.read_4)
            // 100 is the foreground importance, so any other importance counts as background; null
            // when no process info is found.
            val background: Boolean? = if (processInfo != null) processInfo.importance != 100 else null
            val applicationBuilder = findChildViewUnder.read.IconCompatParcelizer.write.`MediaBrowserCompat$CustomActionResultReceiver`()
                .RemoteActionCompatParcelizer(background).AudioAttributesCompatParcelizer(orientation)
            val executionBuilder = findChildViewUnder.read.IconCompatParcelizer.write.AudioAttributesCompatParcelizer.`MediaBrowserCompat$ItemReceiver`()
            val threads = ArrayList<findChildViewUnder.read.IconCompatParcelizer.write.AudioAttributesCompatParcelizer.write_2>()
            threads.add(builder.IconCompatParcelizer(thread, trimmed.IconCompatParcelizer, 4))
            if (includeAllThreads) {
                for ((otherThread, stackTrace) in Thread.getAllStackTraces()) {
                    // The thrown-on thread was added above with its trimmed trace, so it is
                    // skipped here to avoid listing it twice.
                    if (otherThread != thread) {
                        threads.add(
                            builder.IconCompatParcelizer(
                                otherThread,
                                builder.`MediaBrowserCompat$ItemReceiver`.RemoteActionCompatParcelizer(stackTrace),
                                0
                            )
                        )
                    }
                }
            }
            val event = eventBuilderChain.IconCompatParcelizer(
                applicationBuilder.read(
                    executionBuilder.read(findViewHolderForAdapterPosition(threads))
                        .read(builder.IconCompatParcelizer(trimmed, 4, 8, 0))
                        .IconCompatParcelizer(setAdapterInternal.write())
                        .RemoteActionCompatParcelizer(builder.AudioAttributesCompatParcelizer())
                        .AudioAttributesCompatParcelizer()
                ).RemoteActionCompatParcelizer()
            ).write(builder.write(orientation)).read()
            // Logs and custom keys are attached just before the event is stored under the session.
            reportStore.RemoteActionCompatParcelizer(withLogsAndKeys(event), sessionId, isCrash)
        }

        fun IconCompatParcelizer(sessionId: String, files: List<addItemDecoration>) {
            val fileEntries = ArrayList<findChildViewUnder.AudioAttributesCompatParcelizer.write>()
            for (file in files) {
                // Files whose write() returns null are left out of the payload.
                val entry = file.write()
                if (entry != null) {
                    fileEntries.add(entry)
                }
            }
            val store = reportStore
            val payload = findChildViewUnder.AudioAttributesCompatParcelizer.write()
                .AudioAttributesCompatParcelizer(findViewHolderForAdapterPosition(fileEntries))
                .AudioAttributesCompatParcelizer()
            getBaseline.AudioAttributesCompatParcelizer(
                File(File(store.IconCompatParcelizer, sessionId), "report"),
                store.AudioAttributesCompatParcelizer, payload, sessionId
            )
        }

        fun write(timestamp: Long, currentSessionId: String) {
            val store = reportStore
            val filter = _parseEscapedName.AudioAttributesCompatParcelizer(currentSessionId)
            var sessionDirs = getBaseline.read(store.IconCompatParcelizer, filter) as MutableList<File>
            Collections.sort(sessionDirs, getBaseline.read)
            // Only the newest eight sessions are kept
            if (sessionDirs.size > 8) {
                // Older session directories are deleted before any are processed.
                for (file in sessionDirs.subList(8, sessionDirs.size)) {
                    getBaseline.IconCompatParcelizer(file)
                }
                sessionDirs = sessionDirs.subList(0, 8)
            }
            for (sessionDir in sessionDirs) {
                hasUpdatedView.RemoteActionCompatParcelizer()
                sessionDir.name
                val eventFiles = getBaseline.read(sessionDir, getBaseline.write) as MutableList<File>
                if (eventFiles.isNotEmpty()) {
                    // Event files are sorted by name so events keep file-name order in the report.
                    Collections.sort(eventFiles)
                    val events = ArrayList<findChildViewUnder.read.IconCompatParcelizer>()
                    var hasFatal = false
                    for (eventFile in eventFiles) {
                        try {
                            // A file that fails to read is skipped; the session is still reported
                            // with the remaining events.
                            events.add(findViewHolderForLayoutPosition.write(getBaseline.write(eventFile)))
                            // Once a fatal file is seen, later names are not checked.
                            if (!hasFatal) {
                                val name = eventFile.name
                                // Fatal event files are named "event..._"
                                hasFatal = name.startsWith("event") && name.endsWith("_")
                            }
                        } catch (e: IOException) {
                            hasUpdatedView.RemoteActionCompatParcelizer()
                        }
                    }
                    if (events.isEmpty()) {
                        hasUpdatedView.RemoteActionCompatParcelizer()
                        sessionDir.name
                    } else {
                        var userId: String? = null
                        val userFile = File(sessionDir, "user")
                        // The user file is optional; a read failure leaves userId null.
                        if (userFile.isFile) {
                            try {
                                userId = getBaseline.write(userFile)
                            } catch (e: IOException) {
                                hasUpdatedView.RemoteActionCompatParcelizer()
                                sessionDir.name
                            }
                        }
                        val reportFile = File(sessionDir, "report")
                        // Sessions with a fatal event are written to a separate output directory
                        // from the others.
                        val outputDir = if (hasFatal) store.RemoteActionCompatParcelizer else store.`MediaBrowserCompat$CustomActionResultReceiver`
                        try {
                            val report = findViewHolderForLayoutPosition.AudioAttributesCompatParcelizer(getBaseline.write(reportFile))
                                .write(timestamp, hasFatal, userId)
                                .RemoteActionCompatParcelizer(findViewHolderForAdapterPosition(events))
                            val session = report.AudioAttributesImplBaseParcelizer()
                            // A report without a session is not written.
                            if (session != null) {
                                getBaseline.IconCompatParcelizer(
                                    File(getBaseline.RemoteActionCompatParcelizer(outputDir), session.`MediaBrowserCompat$ItemReceiver`()),
                                    findViewHolderForLayoutPosition.IconCompatParcelizer(report)
                                )
                            }
                        } catch (e: IOException) {
                            hasUpdatedView.RemoteActionCompatParcelizer()
                        }
                    }
                } else {
                    hasUpdatedView.RemoteActionCompatParcelizer()
                    sessionDir.name
                }
                // The session directory is deleted whatever the outcome above, so each session is
                // finalized at most once.
                getBaseline.IconCompatParcelizer(sessionDir)
            }
            store.AudioAttributesCompatParcelizer()
        }

        /**
         * Ids are returned in the same order write() uses for session directories.
         */
        fun AudioAttributesCompatParcelizer(): List<String> {
            val sessionDirs = getBaseline.read(reportStore.IconCompatParcelizer) as MutableList<File>
            Collections.sort(sessionDirs, getBaseline.read)
            val sessionIds = ArrayList<String>()
            for (file in sessionDirs) {
                sessionIds.add(file.name)
            }
            return sessionIds
        }

        /**
         * Each report gets its own completion source; the returned task completes when every send
         * has finished, and at once when there are no reports.
         */
        fun read(executor: Executor): Task<Void> {
            val reports: List<stopScrollersInternal> = reportStore.RemoteActionCompatParcelizer()
            val sendTasks = ArrayList<Task<*>>()
            for (report in reports) {
                val sender = reportSender
                val crashReport = report.RemoteActionCompatParcelizer()
                val completion = TaskCompletionSource<stopScrollersInternal>()
                sender.read.read(
                    `SharedFlowProducer$collectionJob$1$1`(null, crashReport, Priority.HIGHEST),
                    _fieldComplete.write(completion, report)
                )
                sendTasks.add(completion.task.continueWith(executor, _skipColonFast.RemoteActionCompatParcelizer(this)))
            }
            return Tasks.whenAll(sendTasks)
        }

        companion object {
            @JvmStatic
            fun AudioAttributesCompatParcelizer(
                event: findChildViewUnder.read.IconCompatParcelizer,
                logFiles: animateAppearance,
                metadata: collisionCount.RemoteActionCompatParcelizer
            ): findChildViewUnder.read.IconCompatParcelizer {
                val builder = event.AudioAttributesImplApi21Parcelizer()
                val logs = logFiles.IconCompatParcelizer.IconCompatParcelizer()
                if (logs != null) {
                    builder.AudioAttributesCompatParcelizer(
                        findChildViewUnder.read.IconCompatParcelizer.read_2.RemoteActionCompatParcelizer()
                            .read(logs).IconCompatParcelizer()
                    )
                } else {
                    hasUpdatedView.RemoteActionCompatParcelizer()
                }
                val customKeys = sortedAttributes(metadata.RemoteActionCompatParcelizer.AudioAttributesCompatParcelizer())
                val internalKeys = sortedAttributes(metadata.read.AudioAttributesCompatParcelizer())
                // Custom and internal keys are attached together, and only when there is at least
                // one custom key.
                if (customKeys.isNotEmpty()) {
                    builder.IconCompatParcelizer(
                        event.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer()
                            .write(findViewHolderForAdapterPosition(customKeys))
                            .read(findViewHolderForAdapterPosition(internalKeys))
                            .RemoteActionCompatParcelizer()
                    )
                }
                return builder.read()
            }

            @JvmStatic
            fun AudioAttributesCompatParcelizer(info: ApplicationExitInfo): findChildViewUnder.IconCompatParcelizer {
                // A missing trace stream makes InputStreamReader throw NullPointerException; like
                // an IOException it leaves the trace null while the exit info is still recorded.
                val trace: String? = try {
                    readTrace(info.traceInputStream)
                } catch (e: IOException) {
                    hasUpdatedView.RemoteActionCompatParcelizer()
                    null
                } catch (e: NullPointerException) {
                    hasUpdatedView.RemoteActionCompatParcelizer()
                    null
                }
                return findChildViewUnder.IconCompatParcelizer.`MediaBrowserCompat$ItemReceiver`().write(info.importance)
                    .write(info.processName).AudioAttributesCompatParcelizer(info.reason)
                    .read(info.timestamp).read(info.pid).RemoteActionCompatParcelizer(info.pss)
                    .IconCompatParcelizer(info.rss).IconCompatParcelizer(trace).write()
            }

            @Throws(IOException::class, NullPointerException::class)
            private fun readTrace(stream: InputStream?): String {
                val builder = StringBuilder()
                val charset = StandardCharsets.UTF_8
                // The whole stream is read as UTF-8, one char at a time; use closes the reader and
                // the stream under it.
                val reader: Reader = BufferedReader(InputStreamReader(stream, Charset.forName(charset.name())))
                return reader.use {
                    while (true) {
                        val c = it.read()
                        if (c == -1) {
                            break
                        }
                        builder.append(c.toChar())
                    }
                    builder.toString()
                }
            }

            private fun sortedAttributes(attributes: Map<String, String>): List<findChildViewUnder.write> {
                val list = ArrayList<findChildViewUnder.write>()
                list.ensureCapacity(attributes.size)
                for ((key, value) in attributes) {
                    list.add(
                        findChildViewUnder.write.AudioAttributesCompatParcelizer()
                            .AudioAttributesCompatParcelizer(key).write(value).read()
                    )
                }
                // Sorting makes the attribute order independent of the map's iteration order.
                Collections.sort(list, assertInLayoutOrScroll.read)
                return list
            }
        }
    }
}
