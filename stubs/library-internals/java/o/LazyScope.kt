// Stand-in for an earlier Compose lazy-list scope, written from the copies' calls: items are added in runs of count.
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

interface LazyScope {
    fun item(count: Int, key: ((Int) -> Any)?, itemContent: (LazyItemScope.(Int, Composer, Int) -> Unit))
}
