/*
 * Waits briefly for an event-logging round trip, and groups small view helpers.
 * `IconCompatParcelizer` publishes a fresh latch and passes the name and bundle to `eventLogger`.
 * It then blocks until `write` sees "_ae" or the timeout passes, and `write` acts only while that
 * latch field is set. The companion helpers share none of that state: they build scale animators,
 * toggle visibility, debounce clicks and text changes, move a view between parents, and find the
 * hosting activity by unwrapping contexts.
 */
package o

import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import com.prirero.android.PrireRoActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class `_nextToken2`(
  private val eventLogger: DataFormatDetector.AudioAttributesCompatParcelizer,
  private val unit: TimeUnit,
) : `initChildrenHelper`, `initAutofill` {

  /**
   * The wait limit is counted in the constructor's `unit`, so with milliseconds it is half a
   * second.
   */
  private val timeout = 500

  /**
   * The field is set only during one `IconCompatParcelizer` call, so `write` ignores events that
   * arrive outside it.
   */
  private var latch: CountDownLatch? = null

  /**
   * Serializes `IconCompatParcelizer` calls, so no two latches are live at once.
   */
  private val lock = Any()

  /**
   * Acts on the first attach only: it unregisters itself before requesting insets, so later
   * attaches do nothing.
   */
  class AttachStateListener : View.OnAttachStateChangeListener {
    override fun `onViewAttachedToWindow`(view: View) {
      view.removeOnAttachStateChangeListener(this)
      view.requestApplyInsets()
    }

    override fun `onViewDetachedFromWindow`(view: View) {}
  }

  override fun `IconCompatParcelizer`(name: String?, bundle: Bundle?) {
    synchronized(lock) {
      `hasUpdatedView`.RemoteActionCompatParcelizer()

      val latch = CountDownLatch(1)
      // The latch is published before logging, so a `write` triggered during or right after the
      // log call can already release it.
      this.latch = latch

      eventLogger.`read`.`IconCompatParcelizer`("clx", name, bundle)

      `hasUpdatedView`.RemoteActionCompatParcelizer()
      try {
          // `await` returns true if `write` counted down within the limit and false on timeout;
          // both outcomes fall through to clearing the field.
          if (latch.`await`(timeout.toLong(), unit)) {
          `hasUpdatedView`.RemoteActionCompatParcelizer()
        } else {
          `hasUpdatedView`.RemoteActionCompatParcelizer()
        }
      } catch (e: InterruptedException) {
        `hasUpdatedView`.RemoteActionCompatParcelizer()
      }
      // The field is cleared even after a timeout, so a late "_ae" finds no latch and returns.
      this.latch = null
    }
  }

  /**
   * Any name other than "_ae" is ignored, as is any call made while no wait is in progress.
   */
  override fun `write`(name: String?, bundle: Bundle?) {
    val latch = this.latch ?: return
    if ("_ae" == name) {
      latch.countDown()
    }
  }

  companion object {
    /**
     * `copyOf(2)` keeps exactly two values: extras are dropped and missing ones become 0f, so
     * `scaleXAnimator(v, 1f)` runs from 1f to 0f.
     */
    @JvmStatic
    fun `scaleXAnimator`(
      view: View,
      vararg values: `Float`,
    ): `ValueAnimator` =
      ValueAnimator.ofFloat(*values.copyOf(2)).apply {
        `addUpdateListener` { view.scaleX = it.animatedValue as Float }
      }

    @JvmStatic
    fun `scaleYAnimator`(
      view: View,
      vararg values: `Float`,
    ): `ValueAnimator` =
      ValueAnimator.ofFloat(*values.copyOf(2)).apply {
        `addUpdateListener` { view.scaleY = it.animatedValue as Float }
      }

    @JvmStatic
    fun `hide`(view: View) {
      view.`visibility` = `View`.`GONE`
    }

    @JvmStatic
    fun `show`(view: View) {
      view.`visibility` = `View`.`VISIBLE`
    }

    @JvmStatic
    fun `setVisibleOrGone`(
      view: View,
      show: `Boolean`,
    ) {
      if (show) this.show(view) else hide(view)
    }

    @JvmStatic
    fun `setVisibleOrInvisible`(
      view: View,
      show: `Boolean`,
    ) {
      view.`visibility` =
          if (show) {
            `View`.`VISIBLE`
          } else {
            `View`.`INVISIBLE`
          }
    }

    @JvmStatic
    fun `setOnClickWithDelay`(
      view: View,
      delayInMillis: Long = 500,
      onClick: () -> Unit,
    ) {
      view.`setOnClickListener`(DebouncedClickListener(delayInMillis, onClick))
    }

    /** Use this modifier to guard a call for unexpected repeated calls. */
    @JvmStatic
    fun `setOnClickThrottled`(
      view: View,
      delayInMillis: Long,
      onClick: () -> Unit,
    ) {
      view.`setOnClickListener`(DebouncedClickListener(2_000, onClick))
    }

    @JvmStatic
    fun `addDebouncedTextListener`(
      editText: EditText,
      listener: (`String`) -> Unit,
    ) {
      val watcher = DebouncedTextWatcher(500, listener)
      editText.addTextChangedListener(watcher)
    }

    /**
     * A click is handled only when at least `delay` ms have passed since the last handled one.
     * Dropped clicks do not restart the window. The time is taken after `onClick` returns, so a
     * slow handler lengthens the gap.
     */
    class DebouncedClickListener(
      private val delay: Long,
      private val onClick: () -> Unit,
    ) : View.OnClickListener {

      private var lastClickTime: Long = 0

      override fun onClick(v: View) {
        if (SystemClock.`elapsedRealtime`() - lastClickTime < delay) {
          return
        }

        onClick.invoke()

        lastClickTime = SystemClock.`elapsedRealtime`()
      }
    }

    /**
     * Unlike the click listener, this timestamp moves on every change, whether reported or not.
     * Text is therefore reported only after a pause longer than `delay`. With 500 ms and a long
     * idle before, changes at 1000, 1200 and 1900 ms report at 1000, skip 1200 (200 ms gap) and
     * report at 1900 (700 ms gap).
     */
    class DebouncedTextWatcher(
      private val delay: Long,
      private val listener: (`String`) -> Unit,
    ) : TextWatcher {

      private var lastTextChangeTime: Long = 0

      override fun afterTextChanged(s: Editable?) {
        if (SystemClock.`elapsedRealtime`() - lastTextChangeTime > delay) {
          listener(s.toString())
        }

        lastTextChangeTime = SystemClock.`elapsedRealtime`()
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
      ) = Unit

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
      ) = Unit
    }

    /** Attaches [view] to the given [parent], removing it from its previous parent. */
    @JvmStatic
    fun `attachTo`(
      view: View,
      parent: ViewGroup,
    ) {
      val viewParent: ViewParent? = view.`parent`
      // Does nothing when the view already sits in `parent`; a previous parent that is not a
      // ViewGroup is left as is before adding.
      if (parent != viewParent) {
        (viewParent as? ViewGroup)?.removeView(view)
        parent.`addView`(view)
      }
    }

    /**
     * Walks the `baseContext` chain of wrappers until it meets a `PrireRoActivity`. It returns
     * null at the first context that is not a wrapper or has no base.
     */
    @JvmStatic
    fun findActivity(context: Context): PrireRoActivity? {
      var ctx: Context? = context
      while (true) {
        if (ctx is PrireRoActivity) {
          return ctx
        }

        ctx = (ctx as? `ContextWrapper`)?.`baseContext` ?: return null
      }
    }

    @JvmStatic
    fun `activityFromView`(view: View): PrireRoActivity? = view.context?.let { findActivity(it) }
  }
}
