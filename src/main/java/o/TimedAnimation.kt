/*
 * Describes an animation with a delay and duration, and converts their sum to nanoseconds for the
 * duration. The nested resolver needs its control field set before read(). read() hands a task
 * built from control, the token, the action and the aspect ratio to the control's executor, then
 * returns a fixed label. Its companion also computes values through a delegate, adds one-pixel
 * dividers to a LinearLayout, and applies the theme's selectable background.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Rational
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.concurrent.futures.CallbackToFutureAdapter

interface TimedAnimation<V : getHorizontalMargins> : getLogo<V> {
    fun getDuration(): Int

    fun getDelay(): Int

    class FocusAndMeteringResolver : CallbackToFutureAdapter.read {
        @JvmField
        var action: `AndroidComposeViewAccessibilityDelegateCompat$boundsUpdatesEventLoop$1`.read? = null
        @JvmField
        var control: setLogo? = null
        @JvmField
        var aspectRatio: Rational? = null

        override fun read(cmdToken: CallbackToFutureAdapter.RemoteActionCompatParcelizer): Any {
            // Throws if control has not been set. action and aspectRatio may still be null and are
            // passed on as they are.
            val focusControl = control!!
            focusControl.AudioAttributesImplApi21Parcelizer.execute(getSubtitleTextView(focusControl, cmdToken, action, aspectRatio))

            return "startFocusAndMetering"
        }

        companion object {
            fun <V : getHorizontalMargins> getValue(
                    menu: TimedAnimation<V>,
                    initialValue: V,
                    targetValue: V,
                    initialVelocity: V
            ): V {
                // menu must also be a getCurrentContentInsetEnd, or this cast throws
                // ClassCastException.
                return getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(menu as getCurrentContentInsetEnd, initialValue, targetValue, initialVelocity)
            }


            /**
             * Only delay and duration matter, treated as milliseconds. For example, delay 100 and
             * duration 300 give 400 × 1,000,000 = 400,000,000 ns.
             */
            fun <V : getHorizontalMargins> getDurationNanos(
                    menu: TimedAnimation<V>,
                    initialValue: V,
                    targetValue: V,
                    initialVelocity: V
            ) = (menu.getDelay() + menu.getDuration()) * 1000000L

            /**
             * Adds a full-width view one pixel high. color must be a string Color.parseColor
             * accepts, such as "#RRGGBB", or the call throws.
             */
            @JvmStatic
            fun addDivider(linearLayout: LinearLayout, color: String?) {
                val divider = View(linearLayout.context)
                divider.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                divider.background = ColorDrawable(Color.parseColor(color))
                linearLayout.addView(divider)
            }

            @JvmStatic
            fun applySelectableBackground(view: View): Boolean {
                val outValue = TypedValue()
                // Passing true resolves references, so outValue ends up holding the final resource
                // id. The background is set only when the attribute resolves, and the return value
                // says whether it did.
                val result = view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                if (result) {
                    view.setBackgroundResource(outValue.resourceId)
                }
                return result
            }
        }
    }
}
