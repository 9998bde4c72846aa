package o

import android.content.Context
import android.widget.ImageView

/**
 * The image loader under the short names its callers use; each call is handed to [ImageLoader].
 * A caller that leaves cacheAutomatic out sets its bit in `defaults` (the caching then stays on).
 */
object rehash {

    /** A load listener: subclasses override onLoadingComplete and onLoadingFailed. */
    abstract class AudioAttributesCompatParcelizer : ImageLoader.ImageListener()

    /** Loads the exact image when there is one, else imageUrl; the placeholder address is the fallback. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(
        imageUrl: String?, imageView: ImageView?, listener: ImageLoader.ImageListener? = null,
        placeHolderUrl: String? = null, imgUrlExact: String? = null, preview: Boolean = false,
        cacheAutomatic: Boolean = true, circle: Boolean = false, border: ImageLoader.BorderStyle? = null,
        blurRadius: Int? = null, defaults: Int = 0
    ) = ImageLoader.loadImage(
        imgUrlExact.takeUnless { it.isNullOrEmpty() } ?: imageUrl, imageView, listener, null,
        placeHolderUrl.takeUnless { it.isNullOrEmpty() }, preview, cacheAutomatic || defaults and 64 != 0,
        circle, border, blurRadius
    )

    /** A circular image with an optional fallback address. */
    @JvmStatic
    fun read(
        url: String?, view: ImageView?, errorUrl: String? = null, cacheAutomatic: Boolean = true,
        listener: ImageLoader.ImageListener? = null, border: ImageLoader.BorderStyle? = null, defaults: Int = 0
    ) = ImageLoader.loadWithCache(url, view, errorUrl, cacheAutomatic || defaults and 8 != 0, listener, border)

    /** Loads the image at the given size (Int.MIN_VALUE: its own size) and hands it to the listener only. */
    @JvmStatic
    fun read(url: String?, context: Context, width: Int, height: Int, listener: ImageLoader.ImageListener?) =
        ImageLoader.load(url, context, width, height, listener)

    @JvmStatic
    fun write(url: String?, view: ImageView?, listener: ImageLoader.ImageListener? = null) = ImageLoader.load(url, view, listener)

    /** The address an image url stands for (relative ones resolved against the active event). */
    @JvmStatic
    fun write(url: String?): String = ImageLoader.resolveUrl(url)

    @JvmStatic
    fun IconCompatParcelizer(url: String?, repository: EventRepository): String = ImageLoader.resolveUrl(url, repository)
}
