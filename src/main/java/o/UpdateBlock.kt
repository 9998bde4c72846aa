/*
 * Two Runnables that carry their inputs so the work can be posted and done later. The outer one
 * hands a stored tint mode to a stored callback. The nested one stamps a set of views with a time
 * tag and clears a second tag.
 */
package o

import android.view.View

open class setUpdateBlock() : Runnable {
  @JvmField
  var read: getSupportImageTintMode? = null

  @JvmField
  var AudioAttributesCompatParcelizer: getAutoSizeStepGranularity.AudioAttributesCompatParcelizer? = null

  /**
   * Fills both fields at once. The no-argument form leaves them null for later assignment.
   */
  constructor(tintMode: getSupportImageTintMode?, callback: getAutoSizeStepGranularity.AudioAttributesCompatParcelizer?) : this() {
    this.read = tintMode
    this.AudioAttributesCompatParcelizer = callback
  }

  override fun run() {
    val tintMode = read
    // The callback must be set before run, or the !! throws. The tint mode is passed through even
    // when it is null.
    AudioAttributesCompatParcelizer!!.RemoteActionCompatParcelizer(tintMode)
  }

  class TagUpdate(
    @JvmField val read: `PointerInteropFilter$pointerInputFilter$1$dispatchToView$3`,
    @JvmField val IconCompatParcelizer: Array<View>,
  ) : Runnable {
    override fun run() {
      val filter = read
      val views = IconCompatParcelizer
      // -1 marks an unset tag id
      if (filter.AudioAttributesCompatParcelizer != -1) {
        for (view in views) {
          // nanoTime is read once per view, so the views can get slightly different values.
          view.setTag(filter.AudioAttributesCompatParcelizer, System.nanoTime())
        }
      }
      // Clearing runs after stamping, so if both ids are equal the tag ends up null.
      if (filter.write_3 != -1) {
        for (view in views) {
          view.setTag(filter.write_3, null)
        }
      }
    }
  }
}
