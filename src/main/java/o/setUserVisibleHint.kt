@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("setUserVisibleHint")

package o

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import android.widget.ImageView.ScaleType.FIT_CENTER
import android.widget.ImageView.ScaleType.FIT_END
import android.widget.ImageView.ScaleType.FIT_START
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.decode.DataSource
import coil.memory.TargetDelegate
import coil.size.Scale
import coil.target.ViewTarget
import com.bosch.boschevent.R
import java.io.Closeable
import okhttp3.Call
import okhttp3.Headers

/** An empty [Headers] instance. */
private val EMPTY_HEADERS = Headers.Builder().build()

/** Get the attached [requireParentFragment] for this [View] */
@Suppress("NOTHING_TO_INLINE")
internal inline fun View.requestManager(): requireParentFragment {
    // The tag is first read without locking; the synchronized block reads it again so two threads
    // cannot both create a manager and attach it to the same view.
    return getTag(R.id.coil_request_manager) as? requireParentFragment ?: synchronized(this) {
        getTag(R.id.coil_request_manager) as? requireParentFragment ?: requireParentFragment()
            .apply {
                // The manager is registered as an attach-state listener on this view before it is
                // stored in the tag.
                addOnAttachStateChangeListener(this)
                setTag(R.id.coil_request_manager, this)
            }
    }
}

/** Get an emoji representing a [DataSource]. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun DataSource.toEmoji(): String {
    return when (this) {
        // Both memory sources map to the same emoji, so the result cannot tell them apart.
        DataSource.MEMORY_CACHE, DataSource.MEMORY -> "\uD83E\uDDE0"
        DataSource.DISK -> "\uD83D\uDCBE"
        DataSource.NETWORK -> "☁\uFE0F "
    }
}

/**
 * Return the width of this [Drawable].
 * If the [Drawable] is a [BitmapDrawable], return the bitmap's width.
 */
internal fun Drawable.getWidth() = (this as? BitmapDrawable)?.bitmap?.width ?: intrinsicWidth

/**
 * Return the height of this [Drawable].
 * If the [Drawable] is a [BitmapDrawable], return the bitmap's height.
 */
internal fun Drawable.getHeight() = (this as? BitmapDrawable)?.bitmap?.height ?: intrinsicHeight

/** Return true if this [Drawable] is a vector graphic. */
internal fun Drawable.isVector(): Boolean {
    // SDK_INT is checked first so the VectorDrawable type check never runs below API 21.
    return this is VectorDrawableCompat || (SDK_INT >= 21 && this is VectorDrawable)
}

/** Close [this] and ignore any checked [Exception]; a [RuntimeException] is rethrown. */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        // RuntimeException extends Exception, so it must be caught first; only checked exceptions
        // from close() are swallowed.
        throw e
    } catch (_: Exception) {}
}

/** Return the corresponding [Scale] for [this] [ImageView] scale type. */
internal fun ImageView.scale(): Scale {
    return when (scaleType) {
        // Fit.
        FIT_START, FIT_CENTER, FIT_END, CENTER_INSIDE -> Scale.FIT
        // Don't fit.
        else -> Scale.FILL
    }
}

/** Return a [Call.Factory] that lazily calls [initializer] to create the delegate factory. */
internal fun lazyCallFactory(
    initializer: () -> Call.Factory
): Call.Factory {
    // The initializer runs once, on the first newCall rather than at creation; concurrent first
    // calls share one delegate.
    val lazy = lazy(initializer)
    return Call.Factory { request -> lazy.value.newCall(request) }
}

/** Return the MIME type for the file extension in [path], ignoring any query parameters or fragments. */
internal fun MimeTypeMap.mimeTypeFromPath(path: String?): String? {
    // Null, empty or whitespace-only paths return null without consulting the map. Example:
    // "a.b/photo.JPG?x=1#top" gives extension "JPG"; a name without a dot gives "".
    if (path.isNullOrBlank()) return null
    return getMimeTypeFromExtension(
        path.substringBeforeLast('#')
            .substringBeforeLast('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
    )
}

/** Return the first path segment of this [Uri], or null if it has none. */
internal fun Uri.firstPathSegment() = pathSegments.firstOrNull()

/** The night mode bits in [Configuration]. */
internal fun Configuration.nightMode() = uiMode and Configuration.UI_MODE_NIGHT_MASK

/** Return [this] if it is non-null otherwise return an empty [Headers]. */
internal fun Headers?.orEmpty() = this ?: EMPTY_HEADERS

/** Return [this] if it is non-null otherwise return [coil.request.Parameters.EMPTY]. */
internal fun coil.request.Parameters?.orDefault() = this ?: coil.request.Parameters.EMPTY

/** Return true if calling this function on the main thread. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun isMainThread(): Boolean {
    // A thread without a looper gets null here, so the result is false.
    return Looper.myLooper() == Looper.getMainLooper()
}

/** Set [controller] on the request manager of the view behind this target, if it has one. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun TargetDelegate.setController(controller: coil.request.ImageResult.Metadata) {
    // Only a ViewTarget yields a view; any other target leaves the
    // controller unset.
    val target = (target as? ViewTarget<*>)?.view
    target?.requestManager()?.`MediaBrowserCompat$CustomActionResultReceiver` = controller
}
