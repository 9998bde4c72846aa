/*
 * Wraps an ExoPlayer so callers can play a URI, pause, resume, mute, loop and release it, while
 * registered listeners receive player events. play builds a DASH, HLS or progressive media source
 * through one shared OkHttp-backed data source factory, and its request headers are replaced each
 * time a new URI is loaded. The player's own listener passes first-frame, loading and filtered ID3
 * JSON metadata on to the listener list and counts buffering states. Each ready state starts a
 * coroutine that reports playback statistics. After release, the player is rebuilt on the next
 * play of a different URI; reset also clears the current URI, so any URI counts as new.
 */
package o

import android.content.Context
import android.net.Uri
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.OkHttpClient

class ExoPlayerWrapper(
    private val context: Context,
    private val scope: CoroutineScope?,
    okHttpClient: OkHttpClient
) {

    companion object {
        @JvmStatic
        fun isStreamUri(uriString: String?): Boolean {
            uriString ?: return false
            val uriPath = Uri.parse(uriString).path ?: return false
            return uriPath.endsWith(".mpd") || uriPath.endsWith(".m3u8") || uriPath.endsWith(".mp4")
        }

        /**
         * For an HLS manifest, returns the container MIME type of the variant whose URL equals the
         * current media playlist's base URI; it returns null for any other manifest or when no
         * variant matches.
         */
        private fun containerMimeTypeOf(manifest: Any?): String? {
            val hlsManifest = manifest as? HlsManifest ?: return null
            val uri = Uri.parse(hlsManifest.mediaPlaylist.baseUri)
            return hlsManifest.multivariantPlaylist
                .variants
                .firstOrNull { uri == it.url }
                ?.format
                ?.containerMimeType
        }

        private fun baseUriOf(manifest: Any?): String? {
            val hlsManifest = manifest as? HlsManifest ?: return null
            return hlsManifest.mediaPlaylist.baseUri
        }
    }

    /**
     * Reassigned by play after release, so a reference taken earlier can still point to the old
     * player.
     */
    var player = createPlayer(context)
    var currentUri: String? = null
    /**
     * Every player this wrapper creates shares this list, because the listener in createPlayer
     * reads this field rather than a copy.
     */
    val listeners: MutableList<isCanonicalizing> = mutableListOf()
    var isPrepared = false
    /**
     * Set by release so that the next play of a different URI builds a fresh ExoPlayer, since a
     * released one cannot be reused.
     */
    private var needsNewPlayer = false
    private var pollJob: Job? = null
    private var debugHelper: DebugTextViewHelper? = null

    /**
     * Counts entries into the buffering state; it is cleared on each ready state and read by the
     * statistics job.
     */
    private val bufferingCount = AtomicInteger(0)

    private val httpFactory: OkHttpDataSource.Factory
    private val dataSourceFactory: DefaultDataSource.Factory

    /**
     * DefaultDataSource reads file, asset and content URIs itself and sends http(s) requests
     * through the OkHttp factory; keeping httpFactory lets createMediaSource change its request
     * headers later.
     */
    init {
        val userAgent = Util.getUserAgent(context, "MediaClient")
        httpFactory = OkHttpDataSource.Factory(okHttpClient as Call.Factory)
            .setUserAgent(userAgent)
        dataSourceFactory = DefaultDataSource.Factory(context, httpFactory as DataSource.Factory)
    }

    fun setMuted(muted: Boolean) {
        // A volume of 0 silences output without stopping playback; listeners are told after the
        // volume changes.
        player.volume = if (muted) 0f else 1f
        listeners.forEach { listener -> listener.onMutedStateChanged(muted) }
    }

    fun setRepeatOne(isRepeatEnabled: Boolean) {
        player.repeatMode = if (isRepeatEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    private fun createPlayer(
        context: Context
    ): ExoPlayer {
        val exo = ExoPlayer
            .Builder(context)
            .build()

        // The callbacks capture this exo instance, so error recovery acts on the player that
        // raised the error even after the field is replaced.
        exo.addListener(object : Player.Listener {

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                listeners.forEach { listener -> listener.onRenderedFirstFrame() }
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                listeners.forEach { listener -> listener.onLoadingChanged(isLoading) }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Only two states matter here. Buffering adds one to the count; ready clears it
                // and restarts the 30-second statistics timer, cancelling any pending one.
                when (playbackState) {
                    Player.STATE_BUFFERING -> bufferingCount.incrementAndGet()
                    Player.STATE_READY -> {
                        bufferingCount.set(0)
                        startPollJob()
                    }
                }
            }

            override fun onMetadata(metadata: Metadata) {
                super.onMetadata(metadata)
                // Each TextInformationFrame value is parsed as a JSON object. Only maps whose
                // tag_id is "prirero_metadata" reach listeners, and all others are dropped.
                try {
                    val length = metadata.length()
                    if (length > 0) {
                        var index = 0
                        while (index < length) {
                            val entry = metadata[index]
                            if (entry is TextInformationFrame) {
                                val json = ObjectMapperFactory.getObjectMapper().readValue(
                                    entry.value,
                                    object : TypeReference<Map<String, Any>>() {}
                                )
                                if ("prirero_metadata" == json["tag_id"]) {
                                    listeners.forEach { it.onMetaData(json) }
                                }
                            }
                            index += 1
                        }
                    }
                } catch (e: Exception) {
                    // A value that is not a JSON object stops the loop, so later entries go
                    // unread. The failure is sent to Crashlytics with the URI and metadata as
                    // keys, and those keys are then set to "null" so they do not stay attached to
                    // later reports.
                    val crashReporter = FirebaseCrashlytics.getInstance()
                    crashReporter.setCustomKey("mediaUrl", currentUri ?: "unknown")
                    crashReporter.setCustomKey("metadata", metadata.toString())
                    crashReporter.recordException(e)
                    crashReporter.setCustomKey("mediaUrl", "null")
                    crashReporter.setCustomKey("metadata", "null")
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // Playback fell behind the live window: prepare this player again
                if (error.cause is BehindLiveWindowException) {
                    // For a live stream the default position is the live edge, so playback rejoins
                    // the window before preparing again; any other error reaches no listener.
                    exo.seekToDefaultPosition()
                    exo.prepare()
                }
            }
        })
        return exo
    }

    /**
     * Position is in milliseconds. A new URI loads a fresh source and starts at that position, or
     * at the default position when it is null. The same URI only seeks and resumes without
     * reloading, so play("a", 5000) followed by play("a") keeps the current position and just sets
     * playWhenReady.
     */
    fun play(
        uriToPlay: String,
        position: Long? = null,
        headers: Map<String, String>? = null
    ) {
        if (uriToPlay != currentUri) {
            // This is true only after release; the new source must not go to a released player.
            if (needsNewPlayer) {
                player = createPlayer(context)
                needsNewPlayer = false
            }
            currentUri = uriToPlay
            val uri = Uri.parse(uriToPlay)
            val mediaSource = createMediaSource(uri, headers)
            player.apply {
                position?.let {
                    seekTo(it)
                }
                playWhenReady = true
                // Passing the position to setMediaSource makes it the start position of the new
                // item.
                position?.let { setMediaSource(mediaSource, it) } ?: setMediaSource(mediaSource)
                prepare()
            }
        } else {
            player.apply {
                position?.let {
                    seekTo(it)
                }
                playWhenReady = true
            }
        }
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun resume() {
        player.playWhenReady = true
    }

    /**
     * Returns true when the current item is live or its window is dynamic, so a dynamic window
     * also counts as live here.
     */
    fun isLive() = (player.isCurrentMediaItemLive || player.isCurrentMediaItemDynamic)

    fun reset() {
        // Clearing the URI first makes any following play, even of the same URI, load a new source
        // on a new player.
        this.currentUri = null
        release()
    }

    fun matchesCurrent(uri: Uri): Boolean {
        // Compares parsed URIs rather than raw strings, and returns false when nothing is loaded.
        return currentUri?.let { Uri.parse(it) == uri } ?: false
    }

    fun release() {
        // The statistics job is cancelled first so that it does not read the player being
        // released.
        pollJob?.cancel()
        isPrepared = false
        needsNewPlayer = true
        debugHelper?.stop()
        debugHelper = null
        player.release()
    }

    private fun createMediaSource(
        uri: Uri,
        headers: Map<String, String>? = null
    ): MediaSource {
        val mediaSource: MediaSource
        // Replaces the headers on the shared HTTP factory, so every source built from it uses
        // them; a null value clears headers left by an earlier call.
        httpFactory.setDefaultRequestProperties(headers ?: emptyMap())

        // The type comes from the URI: a path ending in .mpd gives DASH, .m3u8 gives HLS, and
        // anything unrecognised is progressive, so an mp4 file is fetched directly. Other known
        // types, such as SmoothStreaming, throw.
        when (val type = Util.inferContentType(uri, null)) {
            C.TYPE_DASH -> {
                mediaSource = DashMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_OTHER -> {
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        return mediaSource
    }

    // Reports playback statistics to the listeners every 30 seconds
    private fun startPollJob() {
        pollJob?.cancel()
        // With a null scope, no statistics are ever sent. Each run waits 30 seconds and then
        // schedules the next one by calling this method again.
        pollJob = scope?.launch {
            delay(30000L)
            // Nothing is reported while there is no video format, as with audio-only media, but
            // the timer still reschedules.
            player.videoFormat?.let { format ->
                val mime = format.containerMimeType ?: containerMimeTypeOf(player.currentManifest)
                val baseUri = baseUriOf(player.currentManifest) ?: ""
                // The id is the last path segment of the HLS base URI up to its first dot, so a
                // base ending in "720p.m3u8" gives "720p"; without such a segment it falls back to
                // the format id.
                val id = Uri.parse(baseUri)
                    .lastPathSegment
                    ?.split(".")
                    ?.firstOrNull()
                    ?: format.id
                // Audio codecs are appended after a comma, for example "avc1.64001f,mp4a.40.2".
                var codecs = format.codecs
                player.audioFormat?.let { audio ->
                    codecs = "$codecs,${audio.codecs}"
                }
                val bitrate = format.bitrate
                val resolution = "${format.width}x${format.height}"
                val buffering = bufferingCount.get()
                // Converts milliseconds to whole seconds, so 95500 becomes 95.
                val surfacePosition = player.currentPosition / 1000
                listeners.forEach { listener ->
                    listener.sendStatistics(
                        id,
                        currentUri,
                        mime,
                        codecs,
                        resolution,
                        bitrate,
                        buffering,
                        surfacePosition,
                        baseUri
                    )
                }
            }
            startPollJob()
        }
    }
}
