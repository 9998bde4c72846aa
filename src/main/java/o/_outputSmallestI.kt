/*
 * Exposes `content`, a four-argument function created once at object initialisation by handing
 * `Content` to `ScrollExtensionsKt$animateScrollBy$1`. `Content` builds a bitmask of which
 * arguments changed. It then either calls the composer's skip method or draws through
 * `ChannelManager$Actor$newProducer$1`, tinted with the theme's primary color.
 */
package o

import androidx.compose.ui.graphics.Color
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.prirero.android.helpers.Themer
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
object `_outputSmallestI` {
  @JvmStatic
  val content: Function4<
      SwipeRefreshState,
      AutofillType,
      `ClickableKt$clickable$4$gesture$1$2`,
      Int,
      Unit>

  init {
    val lambda = `ScrollExtensionsKt$animateScrollBy$1`(-985537869, false)
    lambda.write(Content)
    content = lambda as Function4<
        SwipeRefreshState,
        AutofillType,
        `ClickableKt$clickable$4$gesture$1$2`,
        Int,
        Unit>
  }

  object Content :
      Lambda<Unit>(4),
      Function4<
          SwipeRefreshState,
          AutofillType,
          `ClickableKt$clickable$4$gesture$1$2`,
          Int,
          Unit> {
    override fun invoke(
        scope: SwipeRefreshState,
        size: AutofillType,
        composer: `ClickableKt$clickable$4$gesture$1$2`,
        changed: Int,
    ) {
      val sizeValue = size.IconCompatParcelizer
      var dirty = changed
      // Bits 0xe track `scope` and bits 0x70 track the size. Each group is filled in only when
      // `changed` leaves it empty: with 4 or 32 when the composer reports a change, and 2 or 16
      // otherwise. For example, `changed` = 0x80 with both checks false gives 0x92, the only
      // masked value that allows skipping.
      if ((changed and 0xe) == 0) {
        dirty = dirty or (if (composer.read(scope)) 4 else 2)
      }
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(sizeValue)) 32 else 16)
      }
      // Skips recomposition when no argument changed and the composer allows skipping.
      if (((dirty and 0x2db) xor 0x92) == 0 &&
          composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
        composer.`_access$001`()
      } else {
        // The color int is shifted into the top 32 bits of a long, so 0x00FF0000 becomes
        // 0x00FF0000_00000000. Only the low bits of `dirty` under masks 0xe and 0x70 are passed
        // on.
        val colorPrimary: Int = Themer.IconCompatParcelizer()
        `ChannelManager$Actor$newProducer$1`.AudioAttributesCompatParcelizer(
            scope,
            sizeValue,
            null,
            false,
            false,
            false,
            0L,
            Color.IconCompatParcelizer(colorPrimary.toLong() shl 32),
            null,
            0.0f,
            false,
            0.0f,
            composer,
            (dirty and 0xe) or (dirty and 0x70),
            0,
            3964,
        )
      }
    }
  }
}
