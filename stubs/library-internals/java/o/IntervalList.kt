// Stand-in for Compose's internal interval list of lazy items, written from the copies' calls.
package o

import androidx.compose.foundation.lazy.LazyItemScope

interface IntervalSource<T>

class Interval<T>(val startIndex: Int, val size: Int, val value: T)

class IntervalList<T> : IntervalSource<T> {
    var size: Int = 0
    val list: MutableList<Interval<T>> = ArrayList()
}

class IntervalContent(val key: ((Int) -> Any)?, val item: LazyItemScope.(Int) -> ComposableLambda)
