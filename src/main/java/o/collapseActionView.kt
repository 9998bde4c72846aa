package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos

class collapseActionView
{
    @JvmField
    val read: `BringIntoViewResponder$bringIntoView$2$1`<write<*, *>> = `BringIntoViewResponder$bringIntoView$2$1`<write<*, *>>(
        arrayOfNulls<write<*, *>>(16)
    )

    @JvmField
    val AudioAttributesCompatParcelizer: `HoverableKt$hoverable$2` = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null)
    private var startTime: Long = Long.MIN_VALUE
    private val isRunning: `HoverableKt$hoverable$2` = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(true, null)

    fun RemoteActionCompatParcelizer(composer: `ClickableKt$clickable$4$gesture$1$2`, changed: Int)
    {
        val startedComposer: `ClickableKt$clickable$4$gesture$1$2` = composer.RemoteActionCompatParcelizer(2102343854)
        if ((this.isRunning as `ScrollKt$scroll$2$semantics$1`<*>).AudioAttributesCompatParcelizer() as Boolean || (this.AudioAttributesCompatParcelizer as `ScrollKt$scroll$2$semantics$1`<*>).AudioAttributesCompatParcelizer() as Boolean)
        {
            `FocusableKt$focusable$2$2`.write(this, {
                // Advance the animations on every frame
                while (true)
                {
                    withInfiniteAnimationFrameNanos { frameTime: Long -> collapseActionView.write(this@collapseActionView, frameTime) }
                }
            }, startedComposer)
        }

        val scope: `ImageKt$Image$semantics$1$1`? = startedComposer.AudioAttributesImplApi21Parcelizer()
        if (scope != null)
        {
            scope.RemoteActionCompatParcelizer { nextComposer, _ ->
                RemoteActionCompatParcelizer(nextComposer as `ClickableKt$clickable$4$gesture$1$2`, changed or 1)
            }
        }
    }

    companion object
    {
        const val IconCompatParcelizer: Int = 8

        // Moves every unfinished animation to the given frame time
        @JvmStatic
        fun write(view: collapseActionView, frameTime: Long)
        {
            if (view.startTime == Long.MIN_VALUE)
            {
                view.startTime = frameTime
            }
            val startTime: Long = view.startTime
            val animations = view.read
            val size: Int = animations.read
            var allFinished = true
            if (size > 0)
            {
                val items = animations.IconCompatParcelizer
                var index = 0
                do
                {
                    val animation = items[index] as write<*, *>
                    if (!animation.AudioAttributesCompatParcelizer)
                    {
                        val playTime: Long = frameTime - startTime
                        view.AudioAttributesCompatParcelizer.write(false)
                        if (animation.`MediaBrowserCompat$CustomActionResultReceiver`)
                        {
                            animation.`MediaBrowserCompat$CustomActionResultReceiver` = false
                            animation.write = playTime
                        }
                        val elapsed: Long = playTime - animation.write
                        val value: Any? = animation.IconCompatParcelizer.write(elapsed)
                        animation.AudioAttributesImplApi26Parcelizer.write(value)
                        animation.AudioAttributesCompatParcelizer = elapsed >= animation.IconCompatParcelizer.IconCompatParcelizer()
                    }
                    if (!animation.AudioAttributesCompatParcelizer)
                    {
                        allFinished = false
                    }
                } while (++index < size)
            }
            view.isRunning.write(!allFinished)
        }

        @JvmStatic
        fun IconCompatParcelizer(view: collapseActionView, refreshing: Boolean)
        {
            view.AudioAttributesCompatParcelizer.write(true)
        }
    }

    inner class write<T, V : getHorizontalMargins>(
        read: T,
        targetValue: T,
        typeConverter: getContentInsetStartWithNavigation<T, V>,
        animationSpec: getChildTop<T>
    ) : `ScrollKt$scroll$2$semantics$1`<T>
    {
        @JvmField
        var AudioAttributesCompatParcelizer: Boolean = false

        @JvmField
        var `MediaBrowserCompat$CustomActionResultReceiver`: Boolean = false

        internal var write: Long = 0

        @JvmField
        var read: T = read

        @JvmField
        var `MediaBrowserCompat$ItemReceiver`: T = targetValue

        @JvmField
        val AudioAttributesImplApi21Parcelizer: getContentInsetStartWithNavigation<T, V> = typeConverter

        @JvmField
        var RemoteActionCompatParcelizer: getChildTop<T> = animationSpec

        internal val AudioAttributesImplApi26Parcelizer: `HoverableKt$hoverable$2` = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(read, null)

        @JvmField
        var IconCompatParcelizer: getContentInsetStart<T, V> = getContentInsetStart<T, V>(
            RemoteActionCompatParcelizer,
            typeConverter,
            this.read,
            `MediaBrowserCompat$ItemReceiver`
        )

        override fun AudioAttributesCompatParcelizer(): T
        {
            return (AudioAttributesImplApi26Parcelizer as `ScrollKt$scroll$2$semantics$1`<*>).AudioAttributesCompatParcelizer() as T
        }
    }
}
