/*
 * Starts and stops playback in a RecyclerView. When scrolling settles, the read listener calls
 * AudioAttributesCompatParcelizer, which works out the visible position range and walks it for the
 * first tertiaryCount holder that reports isPlayable. The playing holder is held only through a
 * WeakReference, and the old one is stopped before the new one starts. Both secondaryCount.write()
 * lookups throw unless the repository was set up first.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.lang.ref.WeakReference

class spilloverCount {
    private lateinit var array: IntArray

    /**
     * A WeakReference does not keep the holder alive; once the holder is collected, get() returns
     * null and the holder counts as absent.
     */
    @JvmField
    var AudioAttributesCompatParcelizer: WeakReference<tertiaryCount> = WeakReference<tertiaryCount>(null)

    // Re-evaluates the playing item once scrolling has come to rest.
    @JvmField
    val read: RecyclerView.MediaDescriptionCompat = object : RecyclerView.MediaDescriptionCompat() {
        override fun RemoteActionCompatParcelizer(recyclerView: RecyclerView, newState: Int) {
            super.RemoteActionCompatParcelizer(recyclerView, newState)
            if (newState == 0) {
                this@spilloverCount.AudioAttributesCompatParcelizer(recyclerView)
            }
        }
    }

    // Starts the first playable visible item and stops the one that was playing before.
    fun AudioAttributesCompatParcelizer(recyclerView: RecyclerView) {
        val repository = secondaryCount.write()
            ?: throw IllegalStateException("You have to setup the repository before accessing it using setup(context) method.")
        // When the repository state's write flag is true, the method returns and nothing is
        // stopped or started.
        if (repository.RemoteActionCompatParcelizer.write) {
            return
        }
        val layoutManager = recyclerView.layoutManager ?: return
        val first: Int
        val last: Int
        if (layoutManager is LinearLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Only the case where this value equals 1 is handled; any other value returns at the
            // else branch without touching playback.
            if (layoutManager.RemoteActionCompatParcelizer == 1) {
                // The array is created once and reused on later calls, so its length is set by the
                // first call; the size check below throws if a later count is larger.
                if (!::array.isInitialized) {
                    array = IntArray(layoutManager.RemoteActionCompatParcelizer)
                }
                // First visible item position of every span
                var positions: IntArray? = array
                if (positions == null) {
                    positions = IntArray(layoutManager.RemoteActionCompatParcelizer)
                } else if (positions.size < layoutManager.RemoteActionCompatParcelizer) {
                    throw IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + layoutManager.RemoteActionCompatParcelizer + ", array size:" + positions.size)
                }
                // Each span's result is written into positions. When layoutManager.read is true,
                // the span's list is scanned from its last index down to 0; otherwise it is
                // scanned from 0 up to its size.
                for (index in 0 until layoutManager.RemoteActionCompatParcelizer) {
                    val span = layoutManager.write[index]
                    positions[index] = if (layoutManager.read) {
                        span.AudioAttributesCompatParcelizer(span.RemoteActionCompatParcelizer.size - 1, -1, false)
                    } else {
                        span.AudioAttributesCompatParcelizer(0, span.RemoteActionCompatParcelizer.size, false)
                    }
                }
                // An empty array gives -1, which the range check below rejects.
                first = positions.firstOrNull() ?: -1
                // This call receives the same array, so first has to be read before it runs.
                last = layoutManager.RemoteActionCompatParcelizer(array).firstOrNull() ?: -1
            } else {
                return
            }
        } else {
            return
        }
        // Example: first 4 and last 2 is inverted, so it returns; first 2 and last 4 continues.
        if (first < 0 || last < 0 || last < first) {
            return
        }
        var playable: tertiaryCount? = null
        var position = first
        if (position <= last) {
            // Walks first..last inclusive. findViewHolderForAdapterPosition can return null for a
            // position that is not laid out, and null fails the type check. Example: for 3..5, if
            // 3 is not playable and 4 is, then 4 wins.
            while (true) {
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder is tertiaryCount && holder.isPlayable()) {
                    playable = holder
                    break
                }
                if (position == last) {
                    break
                }
                position++
            }
        }
        if (AudioAttributesCompatParcelizer.get() != playable) {
            val previous = AudioAttributesCompatParcelizer.get()
            // The old holder is stopped before the reference is replaced.
            previous?.stop()
            AudioAttributesCompatParcelizer = WeakReference<tertiaryCount>(playable)
            val current = AudioAttributesCompatParcelizer.get()
            if (current != null) {
                current.start()
                return
            }
            // No playable holder is visible, so the repository state's read is cleared and write()
            // is called on it.
            val currentRepository = secondaryCount.write()
                ?: throw IllegalStateException("You have to setup the repository before accessing it using setup(context) method.")
            val state = currentRepository.RemoteActionCompatParcelizer
            state.read = null
            state.write()
        } else if (AudioAttributesCompatParcelizer.get() == playable && playable != null && playable.isStopped()) {
            val current = AudioAttributesCompatParcelizer.get()
            current?.start()
        }
    }
}
