/*
 * Implements shouldCollapse for any value type. Both methods ignore the converter and return a
 * getSubtitle built from the stored delay. Two instances are equal exactly when their delays
 * match.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

class generateLayoutParams<T> @JvmOverloads constructor(private val delay: Int = 0) : shouldCollapse<T> {


    public override fun <V : getHorizontalMargins> IconCompatParcelizer(converter: getContentInsetStartWithNavigation<T, V>): getMenu<V> {
        return getSubtitle<V>(delay) as getMenu<V>
    }

    public override fun <V : getHorizontalMargins> RemoteActionCompatParcelizer(converter: getContentInsetStartWithNavigation<T, V>): getCurrentContentInsetEnd<V> {
        return getSubtitle<V>(delay) as getCurrentContentInsetEnd<V>
    }

    override fun equals(other: Any?): Boolean {
        return other is generateLayoutParams<*> && other.delay == delay
    }

    override fun hashCode(): Int {
        // Returning the delay keeps hashCode consistent with equals, which compares only that
        // field.
        return delay
    }


}
