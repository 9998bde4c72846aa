package o

import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer

object `_outputUptoBillion` {
  /** The themes used throughout the navigation UI. */
  private val themeHelper: ThemeHelper = ThemeHelper.RemoteActionCompatParcelizer_3.AudioAttributesCompatParcelizer()
  private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

  /** Packs an ARGB color int into its long color representation. */
  private val Int.toLongColor: Long
    get() = `WrapContentModifier$measure$1`.IconCompatParcelizer(toLong() shl 32)

  @JvmStatic
  fun `navigationBarBackground`(): `Long` {
    val navThemeDirectives = themeHelper.`IconCompatParcelizer`().`default`.`path`("navigation_bar")
    val color =
        if (contrastModeHelper.`RemoteActionCompatParcelizer` != ContrastModeHelper.Appearance.Default) {
          contrastModeHelper.`RemoteActionCompatParcelizer`(ContrastModeColor.Background3, -1)
        } else {
          // Jackson path returns a missing node instead of null, so an absent key never throws
          // here.
          themeHelper.`read`(
              navThemeDirectives.`path`("background_color").`asText`(),
              -1,
          )
        }
    return color.toLongColor
  }

  @JvmStatic
  fun `navigationBarTitleColor`(): `Long` {
    val navThemeDirectives = themeHelper.`IconCompatParcelizer`().`default`.`path`("navigation_bar")
    val color =
        if (contrastModeHelper.`RemoteActionCompatParcelizer` != ContrastModeHelper.Appearance.Default) {
          contrastModeHelper.`RemoteActionCompatParcelizer`(ContrastModeColor.Primary, -16777216)
        } else {
          themeHelper.`read`(
              navThemeDirectives.`path`("title").`path`("font_color").`asText`(),
              -1,
          )
        }
    return color.toLongColor
  }

  @JvmStatic
  fun `navigationStyle`(
      key: `String`,
      navDirectives: com.fasterxml.jackson.databind.JsonNode,
      contrastModeColor: ContrastModeColor,
  ): `Recomposer$effectJob$1$1` {
    val themeDirectives = Themer.RemoteActionCompatParcelizer(key, navDirectives)

    // Packs the float bits of the size together with its unit flag in the upper half.
    val fontSize =
        Themer.AudioAttributesCompatParcelizer(themeDirectives)
            ?.let {
              // Example: 16f has bits 0x41800000. The mask stops sign extension and 0x100000000
              // sets bit 32, giving 0x141800000. A null size from Themer uses the
              // IconCompatParcelizer default.
              `PainterModifier$measure$1`.read(
                  `PainterModifier$measure$1`.RemoteActionCompatParcelizer(
                      (it.toFloat().toBits().toLong() and 0xffffffffL) or 0x100000000L,
                  ),
              )
            }
            ?.read
            ?: `PainterModifier$measure$1`.IconCompatParcelizer()

    val textColor: Int = Themer.IconCompatParcelizer(themeDirectives, contrastModeColor)

    // Only text color and font size are set; every other argument is null or 0L.
    return `Recomposer$effectJob$1$1`(
        textColor.toLongColor,
        fontSize,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        null,
        0L,
        null,
        262140,
    )
  }

  @JvmStatic
  fun `backgroundColor`(
      directives: com.fasterxml.jackson.databind.JsonNode,
      key: `String`,
      contrastModeColor: ContrastModeColor,
  ): `Long` {
    val color: Int = Themer.RemoteActionCompatParcelizer(key, directives, contrastModeColor)
    return color.toLongColor
  }

  @JvmStatic
  fun `insetColor`(key: `String`, navDirectives: com.fasterxml.jackson.databind.JsonNode): `Long` {
    val color: Int = Themer.write(key, navDirectives)
    return color.toLongColor
  }

  @JvmStatic
  fun `optionalColor`(
      directives: com.fasterxml.jackson.databind.JsonNode,
      key: `String`,
  ): `WrapContentModifier$measure$1`? {
    return Themer.read(key, directives)?.let {
      // A null from Themer.read gives null, not a default color.
      `WrapContentModifier$measure$1`.RemoteActionCompatParcelizer(it.toInt().toLongColor)
    }
  }
}
