/*
 * Loads images into ImageView widgets, or without a view at a fixed size, through Glide, after
 * turning each given address into the one actually fetched. Every public entry point passes
 * through resolveUrl, and all but the sized context load go on into loadImage. loadImage builds
 * one Glide request from its flags: a placeholder, a cache mode, a fallback request and a
 * listener. It then picks exactly one of three targets: a circle with an optional ring, a blurred
 * crop, or a plain load. Outcomes reach callers through an ImageListener, whose wrapper methods
 * log and swallow exceptions thrown by subclass hooks.
 */
package o

import timber.log.Timber
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * The no-argument constructor is private, so outside code creates instances only through the
 * nine-argument constructor; the loading helpers live in the companion object and need no
 * instance.
 */
class ImageLoader private constructor() {

    var url: String? = null
    var name: String? = null
    var baseUrl: String? = null
    var apiUrl: String? = null
    var glows: Any? = null
    var apiKey: String? = null
    var token: String? = null
    var remoteKey: String? = null
    var sizeLimit = 0

    /**
     * Runs the private constructor first, then copies each argument into the like-named mutable
     * property, so every property starts from the given value instead of its null or zero default.
     */
    constructor(
        url: String?,
        name: String?,
        baseUrl: String?,
        apiUrl: String?,
        glows: Any?,
        apiKey: String?,
        token: String?,
        remoteKey: String?,
        sizeLimit: Int
    ) : this() {
        this.url = url
        this.name = name
        this.baseUrl = baseUrl
        this.apiUrl = apiUrl
        this.glows = glows
        this.apiKey = apiKey
        this.token = token
        this.remoteKey = remoteKey
        this.sizeLimit = sizeLimit
    }
    companion object {

        /**
         * Always asks for the circular crop, so a blur radius can never apply here. Caching still
         * follows cacheAutomatic, and border adds a ring only when both its colour and width are
         * non-null.
         */
        @JvmStatic
        fun loadWithCache(
            url: String?, view: ImageView?, errorUrl: String? = null,
            cacheAutomatic: Boolean = true, listener: ImageListener? = null, border: BorderStyle? = null
        ) {
            loadImage(url, view, listener, errorUrl = errorUrl, cacheAutomatic = cacheAutomatic, circle = true, border = border)
        }

        /**
         * Passes preview = true, so a positive blurRadius gives a centre-cropped blur rather than
         * a circular one. A radius of zero or below falls through to a plain load with no
         * transformation.
         */
        @JvmStatic
        fun loadBlurred(
            url: String?,
            view: ImageView?,
            errorUrl: String?,
            cacheAutomatic: Boolean,
            blurRadius: Int
        ) {
            loadImage(
                url,
                view,
                errorUrl = errorUrl,
                preview = true,
                cacheAutomatic = cacheAutomatic,
                blurRadius = blurRadius
            )
        }

        @JvmStatic
        fun load(url: String?, view: ImageView?, listener: ImageListener? = null) {
            loadImage(url, view, listener)
        }

        /**
         * A plain, automatically cached load with no listener.
         */
        @JvmStatic
        fun show(url: String?, view: ImageView?) {
            load(url, view)
        }

        /**
         * Circular crop with no ring, because border reaches loadImage as null.
         */
        @JvmStatic
        fun showCircle(url: String?, view: ImageView?) {
            loadWithCache(url, view)
        }

        /**
         * Loads without a view at the given width and height. The listener is called from
         * coroutines launched in JsonToken.write rather than directly inside the Glide callbacks.
         */
        @JvmStatic
        fun load(url: String?, context: Context, width: Int, height: Int, listener: ImageListener?) {
            val scope = JsonToken.write
            val resolvedUrl = resolveUrl(url, JsonToken.RatingCompat())
            Glide.with(context)
                .load(resolvedUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        scope.launch {
                            listener?.handleLoadingComplete(resource)
                        }
                        // Returning false lets Glide finish the request its usual way; the
                        // listener call itself happens in the launched coroutine.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        scope.launch {
                            listener?.handleLoadingFailed(e)
                        }
                        return false
                    }
                })
                .override(width, height).submit()
        }

        fun resolveUrl(url: String?): String = resolveUrl(url, JsonToken.RatingCompat())

        @JvmStatic
        fun resolveUrl(url: String?, repository: EventRepository): String {
            if (url.isNullOrEmpty()) return ""

            val event = repository.IconCompatParcelizer
            // hasEventUrl is false whenever IconCompatParcelizer is null, so with no such value
            // every http(s) address passes through unchanged.
            val hasEventUrl = event != null && url.contains(event.nodeUrl)
            val hasApiUrl = url.contains("/api/")
            val isHttp = url.startsWith("http://") || url.startsWith("https://")
            val isDeviceFile = url.startsWith("content://")

            // External links, API links and local content are used as they are
            if ((!hasEventUrl && isHttp) || (hasApiUrl && isHttp) || isDeviceFile) {
                return url
            }

            // Empty segments from leading, trailing or doubled slashes are dropped. For example,
            // "/media/abc/123/" becomes [media, abc, 123], giving pathId abc and postId 123.
            val path = url.split("/").filter { it.isNotEmpty() }
            // A single segment such as "abc" takes the else branch and comes back unchanged. Two
            // or more segments build a media address from the last two.
            if (path.isNotEmpty() && path.size >= 2) {
                val pathId = path[path.size - 1 - 1]
                val postId = path.last()

                // Without an IconCompatParcelizer value there is no node URL or eid to build from,
                // so a relative path with two or more segments resolves to "".
                return if (event != null) {
                    val nodeUrl = event.nodeUrl
                    val eventHashId = event.eid
                    getNodeApiMediaIdUrl(nodeUrl, eventHashId, pathId, postId)
                } else {
                    ""
                }
            } else {
                return url
            }
        }

        fun loadImage(
            url: String?,
            view: ImageView?,
            listener: ImageListener? = null,
            placeholder: Int? = null,
            errorUrl: String? = null,
            preview: Boolean = false,
            cacheAutomatic: Boolean = true,
            circle: Boolean = false,
            border: BorderStyle? = null,
            blurRadius: Int? = null
        ) {
            // A null view makes the whole call a no-op, and the listener is not told anything.
            view?.let {
                try {
                    val repository = JsonToken.RatingCompat()
                    val resolvedUrl = resolveUrl(url, repository)
                    var request = Glide.with(view.context).load(resolvedUrl)
                    placeholder?.let {
                        request = request.placeholder(it)
                    }
                    // With cacheAutomatic false, both the memory and disk caches are bypassed, so
                    // each call fetches the resource again.
                    request = when {
                        cacheAutomatic -> request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        else -> request.skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    }
                    // The fallback address goes through the one-argument resolveUrl, so it is
                    // resolved against a new JsonToken.RatingCompat() rather than the repository
                    // above.
                    errorUrl?.let {
                        request = request.error(Glide.with(view.context).load(resolveUrl(errorUrl)))
                    }

                    // Both callbacks return false so Glide still applies the drawable or error to
                    // the target. Exceptions from the listener's hooks are already caught inside
                    // ImageListener.
                    request = request.listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            listener?.handleLoadingComplete(resource)
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            listener?.handleLoadingFailed(e)
                            return false
                        }
                    })
                    // Branch order matters: circle is checked before blur, so blurRadius takes
                    // effect only when circle is false.
                    when {
                        // Crops the image to a circle with an optional border ring
                        circle -> request.into(object : ImageViewTarget<Drawable>(view) {
                            override fun setResource(resource: Drawable?) {
                                setDrawable(resource)
                            }

                            // setResource forwards here, so every delivered drawable is
                            // re-rendered as a circle instead of being set directly. A null
                            // resource leaves the view as it was.
                            override fun setDrawable(resource: Drawable?) {
                                resource ?: return
                                val color = border?.color
                                val strokeWidth = border?.width

                                val bitmapDrawable = resource.toBitmap()
                                // At density 2, outputSure is 1, so a 200 by 100 bitmap gives
                                // radius 50 and a 101-pixel square. The bitmap is drawn at (-49.5,
                                // 0.5), which centres it and clips the overflowing width. At
                                // density 1, outputSure is 0.
                                val outputSure = (.5F * view.resources.displayMetrics.density).toInt()
                                val radius = min(bitmapDrawable.width, bitmapDrawable.height) / 2
                                val scaledImageSize =
                                    min(bitmapDrawable.width, bitmapDrawable.height) + outputSure
                                val output = Bitmap.createBitmap(
                                    scaledImageSize, scaledImageSize,
                                    Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(output)
                                canvas.drawBitmap(
                                    bitmapDrawable,
                                    (scaledImageSize - bitmapDrawable.width) / 2f,
                                    (scaledImageSize - bitmapDrawable.height) / 2f,
                                    null
                                )
                                // The ring is drawn only when both colour and width are given. It
                                // is centred on the square with a radius of half its side, so the
                                // stroke straddles the canvas edge.
                                if (color != null && strokeWidth != null) {
                                    val p = Paint().apply {
                                        style = Paint.Style.STROKE
                                        this.strokeWidth = strokeWidth.toFloat()
                                        this.color = color
                                        isAntiAlias = true
                                    }
                                    canvas.drawCircle(
                                        (canvas.width shr 1).toFloat(), (canvas.width shr 1).toFloat(),
                                        (scaledImageSize shr 1).toFloat(), p
                                    )
                                }
                                // isCircular masks the square output to a circle, and this
                                // drawable replaces whatever Glide would otherwise show.
                                val roundedDrawable = RoundedBitmapDrawableFactory
                                    .create(view.resources, output).apply {
                                        cornerRadius = radius.toFloat()
                                        isCircular = true
                                    }

                                view.setImageDrawable(roundedDrawable)
                            }

                        })

                        // preview picks a centre crop, otherwise a circle crop. Each is followed
                        // by a BlurTransformation built from the view's context.
                        blurRadius != null && blurRadius > 0 -> {
                            val options = when {
                                preview -> MultiTransformation(
                                    CenterCrop(),
                                    BlurTransformation(view.context)
                                )
                                else -> MultiTransformation(
                                    CircleCrop(),
                                    BlurTransformation(view.context)
                                )
                            }
                            request.transform(options)
                            request.into(view)
                        }
                        else -> request.into(view)
                    }
                } catch (e: Exception) {
                    // Any exception while building or starting the request is logged and reported
                    // to the listener as a failure, so it does not reach the caller.
                    Timber.e(e)
                    listener?.handleLoadingFailed(e)
                }
            }
        }
    }

    /** The ring drawn around a circular image: its colour and stroke width in pixels. */
    class BorderStyle(@JvmField val color: Int?, @JvmField val width: Int?)

    /**
     * Subclasses override the open hooks. The loader calls only the handle methods, which log and
     * swallow anything a hook throws, so it never escapes into a Glide callback or the caller.
     */
    abstract class ImageListener {

        fun handleLoadingFailed(e: Exception?) {
            try {
                onLoadingFailed(e)
            } catch (e: Exception) {
                Timber.e(e, "Error at processing fail of loading image")
            }
        }

        fun handleLoadingComplete(resource: Drawable?) {
            try {
                onLoadingComplete(resource)
            } catch (e: Exception) {
                Timber.e(e, "Error at processing of source items")
            }
        }

        /**
         * Both hooks default to doing nothing, so a subclass may override just the one it needs.
         */
        open fun onLoadingFailed(e: Exception?) {}
        open fun onLoadingComplete(resource: Drawable?) {}
    }
}
