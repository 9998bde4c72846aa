/*
 * Holds a performResume value chosen by API level, a factory that refuses unsupported encodings,
 * and static checks on requests. The checks decide whether a bitmap config is allowed and which
 * request fields feed the result built after a failure.
 */
package o

import android.graphics.Bitmap
import android.os.Build

import coil.request.NullRequestDataException
import coil.target.ViewTarget

class requestPermissions(@JvmField val RemoteActionCompatParcelizer: `MediaSessionCompat$Token`.RemoteActionCompatParcelizer) {
    @JvmField
    val AudioAttributesCompatParcelizer: performResume =
        if (Build.VERSION.SDK_INT >= 26 && !performPictureInPictureModeChanged.write) {
            if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) performStop(true) else postponeEnterTransition.read
        } else {
            performStop(false)
        }

    class IconCompatParcelizer(
        private val supportedEncodings: Set<`SharedFlowProducer$collectionJob$1`>,
        private val inputMethod: requestInputMethod,
        private val dialogView: onCreateDialogView
    ) : `StoreRealActor$2` {
        override fun <T> RemoteActionCompatParcelizer(
            s: String,
            o1: `SharedFlowProducer$collectionJob$1`,
            o2: `Multicaster$flow$1$subFlow$3`<T, ByteArray>
        ): `SharedFlowProducer$collectionJob$1$invokeSuspend$$inlined$collect$1$1`<T> {
            // Unsupported encodings fail with IllegalArgumentException before anything is built.
            if (!supportedEncodings.contains(o1)) {
                throw IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", o1, supportedEncodings))
            }
            return PreferenceFragmentCompat(inputMethod, s, o1, o2, dialogView)
        }
    }

    companion object {
        @JvmField
        val read: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
            arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }

        @JvmStatic
        fun AudioAttributesCompatParcelizer(
            request: setEnterSharedElementCallback,
            throwable: Throwable
        ): setAnimations {
            // A NullRequestDataException selects one trio of request fields and any other
            // throwable selects another; both pass through startPostponedEnterTransition.write,
            // and the throwable is kept in the result.
            val value = if (throwable is NullRequestDataException) {
                startPostponedEnterTransition.write(request, request.MediaDescriptionCompat, request.`MediaSessionCompat$ResultReceiverWrapper`, request.AudioAttributesImplApi21Parcelizer.AudioAttributesImplBaseParcelizer)
            } else {
                startPostponedEnterTransition.write(request, request.`MediaBrowserCompat$MediaItem`, request.RatingCompat, request.AudioAttributesImplApi21Parcelizer.`MediaBrowserCompat$ItemReceiver`)
            }
            return setAnimations(value, request, throwable)
        }

        @JvmStatic
        fun read(callback: setEnterSharedElementCallback): Boolean {
            // An empty getLifecycle accepts any config. Otherwise the config must be in the read
            // array, so RGBA_F16 fails below API 26.
            return if (!callback.getLifecycle.isEmpty()) read.contains(callback.read) else true
        }

        @JvmStatic
        fun IconCompatParcelizer(
            request: setEnterSharedElementCallback,
            requestedConfig: Bitmap.Config
        ): Boolean {
            // Only HARDWARE on API 26+ can be refused: when request.write is false, or when a
            // ViewTarget's view passes the getLifecycle check but is not hardware accelerated.
            if (Build.VERSION.SDK_INT >= 26 && requestedConfig === Bitmap.Config.HARDWARE) {
                if (!request.write) {
                    return false
                }
                val target = request.getViewModelStore
                if (target is ViewTarget) {
                    val view = target.view
                    if (`CompositionLocalsKt$LocalFontLoader$1`.getLifecycle(view) && !view.isHardwareAccelerated) {
                        return false
                    }
                }
            }
            return true
        }

    }
}
