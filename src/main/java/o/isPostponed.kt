/*
 * Declares reference-count style bitmap operations: release, increment, and apply with mutability.
 */
package o

import android.graphics.Bitmap

interface isPostponed {
    fun release(bitmap: Bitmap): Boolean
    fun incrementRefCount(bitmap: Bitmap)
    fun apply(bitmap: Bitmap, isMutable: Boolean)
}
