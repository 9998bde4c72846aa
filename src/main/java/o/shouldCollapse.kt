/*
 * Extends onCreateMenu<T> with one method that maps a getContentInsetStartWithNavigation<T, V> to
 * a getMenu<V>, with V bounded by AnimationVector.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

public interface shouldCollapse<T> : onCreateMenu<T> {
    public fun <V : getHorizontalMargins> IconCompatParcelizer(navigation: getContentInsetStartWithNavigation<T, V>): getMenu<V>
}
