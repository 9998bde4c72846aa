// Stand-in for the animation library's finite animation spec (the served one names its member
// otherwise); written from the copies' overrides in o/generateLayoutParams.kt and o/checkLayoutParams.kt.
package o

import androidx.compose.animation.core.AnimationVector

interface onCreateMenu<T> {
    fun <V : AnimationVector> RemoteActionCompatParcelizer(converter: getContentInsetStartWithNavigation<T, V>): getCurrentContentInsetEnd<V>
}
