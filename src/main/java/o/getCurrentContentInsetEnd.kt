/*
 * Declares an interface over vectors of type V, plus static helpers. The generic helper gets a
 * Long from an instance's initial, target and velocity vectors. It passes that Long back as
 * playTimeNanos to write, which gives the value at that time. Two further helpers report errors
 * with a translated message and a numeric code.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentManager

import com.prirero.android.dialogs.ErrorDialog

import kotlin.jvm.JvmStatic

public interface getCurrentContentInsetEnd<V : getHorizontalMargins> {
    public fun IconCompatParcelizer(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    public fun IconCompatParcelizer(initialValue: V, targetValue: V, initialVelocity: V): Long
    public fun read(): Boolean
    public fun read(initialValue: V, targetValue: V, initialVelocity: V): V
    public fun write(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    public class RemoteActionCompatParcelizer {
        public companion object {
            @JvmStatic
            public fun <V : getHorizontalMargins> write(end: getCurrentContentInsetEnd<V>, initialValue: V, targetValue: V, initialVelocity: V): V {
                // Example: if IconCompatParcelizer returns 300000000, write is called with
                // playTimeNanos 300000000 and the same three vectors.
                return end.write(end.IconCompatParcelizer(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
            }

            @JvmStatic
            fun write(manager: FragmentManager, code: Int, message: String?, tag: String?, function: (() -> Unit)?) {
                // The dialog text is the translated message, then the translated "general.error"
                // string and the code in parentheses; tag goes to showSelf.
                ErrorDialog(function).showSelf(manager, tag,
                    "${JsonToken.MediaDescriptionCompat().translate(message)} (${JsonToken.MediaDescriptionCompat().translate("general.error")} $code)."
                )
            }

            @JvmStatic
            fun RemoteActionCompatParcelizer(code: Int, message: String?) {
                val applicationContext: Context = writeRaw
                        .RemoteActionCompatParcelizer
                        .read()
                        .applicationContext
                val text = "${JsonToken.MediaDescriptionCompat().translate(message)} ($code)"
                // The Handler posts the runnable to the main looper's queue, so the caller's
                // thread does not matter; code 404 ends the text with "(404)".
                Handler(Looper.getMainLooper()).post(reportOverflowLong(applicationContext, text))
            }
        }
    }
}
