/*
 * Sealed result of an image request: every concrete subclass must supply the drawable and the
 * ImageRequest, while Metadata bundles the memory cache key, sampling flag, data source and
 * placeholder-key flag.
 */
package o

import android.graphics.drawable.Drawable

import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.request.ImageRequest

/**
 * The result of an image request.
 */
sealed class ImageResult {
    abstract fun drawable(): Drawable

    abstract fun request(): ImageRequest

    data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
