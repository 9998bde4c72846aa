/*
 * Turns crashes into stored events, bundles each session's files into a finished report and sends
 * the stored reports. RemoteActionCompatParcelizer builds one event from a throwable with
 * eventBuilder and hands it, with logs and keys attached, to reportStore. IconCompatParcelizer
 * writes a session's file entries into that session's report file. write turns the listed session
 * directories, at most eight, into reports in the fatal or non-fatal directory and deletes each
 * directory. read sends every stored report through reportSender and leaves deletion of its files
 * to the continuation. The companion attaches logs and keys and converts an ApplicationExitInfo.
 */
package o

import android.app.ApplicationExitInfo
import com.google.android.datatransport.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CommonUtils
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class getDupDetector_write {
    lateinit var eventBuilder: setAdapterInternal
    lateinit var reportStore: getBaseline
    private lateinit var reportSender: getChildPosition
    private lateinit var logFiles: animateAppearance
    lateinit var metadata: collisionCount.RemoteActionCompatParcelizer

    /**
     * Leaves every lateinit field unset, so any method called on such an instance throws
     * UninitializedPropertyAccessException.
     */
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

    /**
     * The logs and keys read here are the ones current at the moment the event is stored.
     */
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
        // Only the exact event type "crash" is passed to reportStore as a crash; every other type
        // is stored with false.
        val isCrash = eventType == "crash"
        val builder = eventBuilder
        val orientation = builder.read_4.resources.configuration.orientation
        // The same trimmed throwable feeds both the crashing thread's entry and the exception
        // entry below.
        val trimmed = ObservableScalarXMap(throwable, builder.`MediaBrowserCompat$ItemReceiver`)
        val eventBuilderChain = findChildViewUnder.read.IconCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`()
            .AudioAttributesCompatParcelizer(eventType).IconCompatParcelizer(timestamp)
        val processInfo = CommonUtils.IconCompatParcelizer(builder.RemoteActionCompatParcelizer_3.RemoteActionCompatParcelizer, builder.read_4)
        // 100 is the foreground importance of ActivityManager.RunningAppProcessInfo, so any other
        // value marks the app as in the background; without process info the flag stays null.
        val background: Boolean? = if (processInfo != null) processInfo.importance != 100 else null
        val applicationBuilder = findChildViewUnder.read.IconCompatParcelizer.write.`MediaBrowserCompat$CustomActionResultReceiver`()
            .RemoteActionCompatParcelizer(background).AudioAttributesCompatParcelizer(orientation)
        val executionBuilder = findChildViewUnder.read.IconCompatParcelizer.write.AudioAttributesCompatParcelizer.`MediaBrowserCompat$ItemReceiver`()
        val threads = ArrayList<findChildViewUnder.read.IconCompatParcelizer.write.AudioAttributesCompatParcelizer.write_2>()
        // The crashing thread is always the first entry and is built with 4, where every other
        // thread gets 0.
        threads.add(builder.IconCompatParcelizer(thread, trimmed.IconCompatParcelizer, 4))
        if (includeAllThreads) {
            // Thread.getAllStackTraces also lists the crashing thread, and this check keeps it
            // from being added twice.
            for ((otherThread, stackTrace) in Thread.getAllStackTraces()) {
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
        // The event is assembled inside out: the threads and the exception go into the execution
        // part, that part goes into the application part, and the device part built from the
        // orientation comes last.
        val event = eventBuilderChain.IconCompatParcelizer(
            applicationBuilder.read(
                executionBuilder.read(findViewHolderForAdapterPosition(threads))
                    .read(builder.IconCompatParcelizer(trimmed, 4, 8, 0))
                    .IconCompatParcelizer(setAdapterInternal.write())
                    .RemoteActionCompatParcelizer(builder.AudioAttributesCompatParcelizer())
                    .AudioAttributesCompatParcelizer()
            ).RemoteActionCompatParcelizer()
        ).write(builder.write(orientation)).read()
        reportStore.RemoteActionCompatParcelizer(withLogsAndKeys(event), sessionId, isCrash)
    }

    /**
     * A file whose write() returns null has nothing to send and is left out; the rest go into the
     * session's report file in the list's order.
     */
    fun IconCompatParcelizer(sessionId: String, files: List<addItemDecoration>) {
        val fileEntries = ArrayList<findChildViewUnder.AudioAttributesCompatParcelizer.write>()
        for (file in files) {
            val entry = file.write()
            if (entry != null) {
                fileEntries.add(entry)
            }
        }
        val store = reportStore
        val payload = findChildViewUnder.AudioAttributesCompatParcelizer.write()
            .AudioAttributesCompatParcelizer(findViewHolderForAdapterPosition(fileEntries))
            .AudioAttributesCompatParcelizer()
        // The payload is written to the file report inside the session's directory under
        // store.IconCompatParcelizer, the same path that write reads it back from.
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
            // Sessions past the eighth in sort order are deleted unread; with 11 directories,
            // indices 8 to 10 are deleted and 0 to 7 are processed.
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
                // Event files are read in name order, so the report's events follow that order.
                Collections.sort(eventFiles)
                val events = ArrayList<findChildViewUnder.read.IconCompatParcelizer>()
                var hasFatal = false
                for (eventFile in eventFiles) {
                    try {
                        // A file that cannot be read is skipped, and the session's other events
                        // are still kept.
                        events.add(findViewHolderForLayoutPosition.write(getBaseline.write(eventFile)))
                        // Once one fatal file has been seen, the flag stays true for the whole
                        // session.
                        if (!hasFatal) {
                            val name = eventFile.name
                            // Fatal event files are named "event..._"
                            hasFatal = name.startsWith("event") && name.endsWith("_")
                        }
                    } catch (e: IOException) {
                        hasUpdatedView.RemoteActionCompatParcelizer()
                    }
                }
                // A session with no readable events produces no report, but its directory is still
                // deleted below.
                if (events.isEmpty()) {
                    hasUpdatedView.RemoteActionCompatParcelizer()
                    sessionDir.name
                } else {
                    var userId: String? = null
                    val userFile = File(sessionDir, "user")
                    // The user id is optional: without a user file, or when the file cannot be
                    // read, the report carries null.
                    if (userFile.isFile) {
                        try {
                            userId = getBaseline.write(userFile)
                        } catch (e: IOException) {
                            hasUpdatedView.RemoteActionCompatParcelizer()
                            sessionDir.name
                        }
                    }
                    val reportFile = File(sessionDir, "report")
                    // The fatal flag picks the output directory: fatal sessions go to
                    // store.RemoteActionCompatParcelizer, the others to
                    // store.MediaBrowserCompat$CustomActionResultReceiver.
                    val outputDir = if (hasFatal) store.RemoteActionCompatParcelizer else store.`MediaBrowserCompat$CustomActionResultReceiver`
                    try {
                        val report = findViewHolderForLayoutPosition.AudioAttributesCompatParcelizer(getBaseline.write(reportFile))
                            .write(timestamp, hasFatal, userId)
                            .RemoteActionCompatParcelizer(findViewHolderForAdapterPosition(events))
                        val session = report.AudioAttributesImplBaseParcelizer()
                        // The output file is named from the report's session, and a report without
                        // a session is not written.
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
            // Every listed session's directory is deleted once handled, whether or not a report
            // came out of it.
            getBaseline.IconCompatParcelizer(sessionDir)
        }
        store.AudioAttributesCompatParcelizer()
    }

    fun AudioAttributesCompatParcelizer(): List<String> {
        // Returns the session directory names in the same order that write uses to choose which
        // eight to keep.
        val sessionDirs = getBaseline.read(reportStore.IconCompatParcelizer) as MutableList<File>
        Collections.sort(sessionDirs, getBaseline.read)
        val sessionIds = ArrayList<String>()
        for (file in sessionDirs) {
            sessionIds.add(file.name)
        }
        return sessionIds
    }

    /**
     * Each stored report gets its own TaskCompletionSource, which the _fieldComplete callback
     * completes when the sender finishes; the continuation then deletes or keeps that report's
     * files. The returned task completes once all continuations have.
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
            sendTasks.add(completion.task.continueWith(executor, _skipColonFast_RemoteActionCompatParcelizer(this)))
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
            // The builder starts from the event itself, so the parts not touched here are kept.
            val builder = event.AudioAttributesImplApi21Parcelizer()
            val logs = logFiles.IconCompatParcelizer.IconCompatParcelizer()
            // Without log contents, the event goes on without a log part.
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
            // one custom or internal key.
            if (customKeys.isNotEmpty() || internalKeys.isNotEmpty()) {
                // Both key lists go into an application part built from the event's own, which
                // then replaces it in the builder.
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
            // A missing trace stream makes the reader throw NullPointerException and a read error
            // throws IOException; both leave the trace null while the other exit fields are still
            // recorded.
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
            val reader: Reader = BufferedReader(InputStreamReader(stream, Charset.forName(charset.name())))
            return reader.use {
                // Reads one UTF-8 character at a time until -1, the end of the stream; use closes
                // the reader, and with it the stream, even when a read throws.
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

        /**
         * Every map entry becomes one attribute, and the list is sorted with
         * assertInLayoutOrScroll.read, so the order follows that comparator and not the map's
         * iteration order; an empty map gives an empty list.
         */
        private fun sortedAttributes(attributes: Map<String, String>): List<findChildViewUnder.write> {
            val list = ArrayList<findChildViewUnder.write>()
            list.ensureCapacity(attributes.size)
            for ((key, value) in attributes) {
                list.add(
                    findChildViewUnder.write.AudioAttributesCompatParcelizer()
                        .AudioAttributesCompatParcelizer(key).write(value).read()
                )
            }
            Collections.sort(list, assertInLayoutOrScroll.read)
            return list
        }
    }
}
