package o

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.collection.SparseArrayCompat
import coil.bitmap.BitmapPool
import java.lang.ref.WeakReference

/**
 * This class helps to recycle bitmap, to help reduce the cost of memory allocation
 */
class BitmapReferenceCounter(
  private val weakMemoryCache: restoreChildFragmentState,
  private val bitmapPool: BitmapPool,
  private val parcelizer: `MediaSessionCompat$Token`.RemoteActionCompatParcelizer?
) : isPostponed {

  /**
   * Keyed by System.identityHashCode, which can collide, so lookups also compare the weakly held
   * bitmap by identity.
   */
  private val counters = SparseArrayCompat<BitmapReferenceCounter.CountedReference>()
  private var operations = 0

  override fun incrementRefCount(bitmap: Bitmap) {
    // increase counter + 1
    synchronized(this) {
      // A new entry starts at refCount 0 and not marked, so the first write leaves it at 1.
      val thumb = getOrCreate(System.identityHashCode(bitmap), bitmap)
      thumb.refCount++
      trimCache()
    }
  }

  override fun release(bitmap: Bitmap): Boolean {
    // decrease counter -1.
    // If the counter is 0 and the bitmap is marked for recycling, it goes back to the pool.
    synchronized(this) {
      val id = System.identityHashCode(bitmap)
      val thumb = findCounted(id, bitmap)
      var reuse = false
      if (thumb != null) {
        thumb.refCount--
        if (thumb.refCount <= 0 && thumb.keep) {
          reuse = true
        }
        if (reuse) {
          counters.remove(id)
          weakMemoryCache.write(bitmap)
          // The pool hand-off is posted to the main looper, so it runs after this lock is
          // released.
          mainHandler.post(EvictRunnable(this, bitmap))
        }

        trimCache()
        return reuse
      } else {
        return false
      }
    }
  }

  override fun apply(bitmap: Bitmap, keep: Boolean) {
    // Marks whether the bitmap may be recycled once it is no longer referenced.
    synchronized(this) {
      val id = System.identityHashCode(bitmap)
      if (keep) {
        // subscribe for recycling
        if (findCounted(id, bitmap) == null) {
          // An existing entry is left untouched, keeping its current count and flag.
          counters.put(id,
              BitmapReferenceCounter.CountedReference(WeakReference(bitmap), true))
        }
      } else {
        // skip for recycling
        val thumb = getOrCreate(id, bitmap)
        thumb.keep = false
      }

      trimCache()
    }
  }

  /**
   * Remove unreachable counter
   */
  private fun trimCache() {
    // No trimming happens for the first 50 calls.
    if (operations++ >= TRIM_OPERATION_THRESHOLD) {
      val evictive = ArrayList<Int>()

      val size = counters.size()
      for (i in 0 until size) {
        // A cleared weak reference means the bitmap was collected, so its counter can go.
        val value = counters.valueAt(i).reference.get()
        if (value == null) {
          evictive.add(i)
        }
      }

      for (e in evictive) {
        counters.removeAt(e)
      }
    }
  }

  // used to increase counter and keep track.
  private fun getOrCreate(id: Int, bitmap: Bitmap): BitmapReferenceCounter.CountedReference {
    var counted = findCounted(id, bitmap)
    if (counted == null) {
      counted = BitmapReferenceCounter.CountedReference(WeakReference(
          bitmap), false)
      counters.put(id, counted)
    }
    return counted
  }

  // used during determining to recycle bitmap or not
  private fun findCounted(id: Int, bitmap: Bitmap): BitmapReferenceCounter.CountedReference? {
    val counted = counters.get(id)
    // An entry whose bitmap was collected, or whose key belongs to another bitmap, counts as
    // absent.
    return if (counted != null && counted.reference.get() === bitmap) counted else null
  }

  class CountedReference(
    internal val reference: WeakReference<Bitmap>,
    internal var keep: Boolean
  ) {
    internal var refCount: Int = 0
  }

  class EvictRunnable(
    private val counter: BitmapReferenceCounter,
    private val bitmap: Bitmap
  ) :
      Runnable {

    override fun run() {
      counter.bitmapPool.put(bitmap)
    }
  }

  companion object {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val TRIM_OPERATION_THRESHOLD = 50
  }

}
