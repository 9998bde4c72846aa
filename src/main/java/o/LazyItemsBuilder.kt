/*
 * Records lazy-list item ranges. Each item call wraps its content in a composable lambda and
 * appends an interval that starts at the running item total. The intervals are exposed through
 * intervalSource.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyItemsBuilder : LazyScope {
    private val intervals = IntervalList<IntervalContent>()
    lateinit var indices: List<Int>
    @JvmField
    val intervalSource: IntervalSource<IntervalContent> = intervals

    override fun item(
        count: Int,
        key: ((Int) -> Any)?,
        itemContent: (LazyItemScope.(Int, Composer, Int) -> Unit)
    ) {
        val content = IntervalContent(
            key = key,
            item = { indexInList ->
                ComposableLambda(
                    -985533267,
                    true
                ).apply {
                    // The masked bits must equal 2 to allow a skip: changed 2 gives 2 xor 2 = 0,
                    // so it may skip; changed 3 gives 1, so it renders.
                    update { composer: Composer, changed: Int ->
                        // Nothing relevant changed and the composer may skip this group
                        if (changed and 0b1011 xor 2 == 0 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            itemContent(indexInList, composer, 0)
                        }
                    }
                }
            }
        )
        // Empty ranges are not recorded
        if (count != 0) {
            // The start is read before size grows, so item(3) then item(2) gives starts 0 and 3
            // and a total of 5.
            val interval = Interval(
                startIndex = intervals.size,
                size = count,
                value = content
            )
            intervals.size += count
            intervals.list.add(interval)
        }
    }
}
