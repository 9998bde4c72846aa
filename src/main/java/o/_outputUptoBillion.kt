/*
 * Turns theme JSON for the navigation UI into Compose colors and text styles. The two bar
 * functions use the contrast helper's colors whenever its appearance is not Default; otherwise
 * they read the current theme's "navigation_bar" node. The remaining functions delegate the lookup
 * to `Themer` and wrap the resulting ARGB int with `toLongColor`.
 */
package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer

object `_outputUptoBillion` {
  /** The themes used throughout the navigation UI. */
  private val themeHelper: ThemeHelper = ThemeHelper.sharedInstance()
  private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

  /** Packs an ARGB color int into its long color representation. */
  private val Int.toLongColor: Color
    get() = Color(this)

  @JvmStatic
  fun `navigationBarBackground`(): Color {
    // Jackson's `path` returns a missing node rather than null for absent keys, so lookups chain
    // without null checks.
    val navThemeDirectives = themeHelper.getCurrentTheme().`default`.`path`("navigation_bar")
    val color =
        if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
          contrastModeHelper.resolveColor(ContrastModeColor.Background3, -1)
        } else {
          themeHelper.parseColorOr(
              navThemeDirectives.`path`("background_color").`asText`(),
              -1,
          )
        }
    return color.toLongColor
  }

  @JvmStatic
  fun `navigationBarTitleColor`(): Color {
    val navThemeDirectives = themeHelper.getCurrentTheme().`default`.`path`("navigation_bar")
    val color =
        if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
          // The contrast title passes -16777216, the ARGB int 0xFF000000, while the theme branch
          // below passes -1 like the background function.
          contrastModeHelper.resolveColor(ContrastModeColor.Primary, -16777216)
        } else {
          themeHelper.parseColorOr(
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
  ): TextStyle {
    // `fontSize` and `textColor` both come from the directives that `Themer` selects for `key`.
    val themeDirectives = Themer.RemoteActionCompatParcelizer(key, navDirectives)

    // A null size from Themer leaves the size unspecified.
    val fontSize = Themer.AudioAttributesCompatParcelizer(themeDirectives)?.toFloat()?.sp ?: TextUnit.Unspecified

    val textColor: Int = Themer.IconCompatParcelizer(themeDirectives, contrastModeColor)

    return TextStyle(color = textColor.toLongColor, fontSize = fontSize)
  }

  @JvmStatic
  fun `backgroundColor`(
      directives: com.fasterxml.jackson.databind.JsonNode,
      key: `String`,
      contrastModeColor: ContrastModeColor,
  ): Color {
    val color: Int = Themer.RemoteActionCompatParcelizer(key, directives, contrastModeColor)
    return color.toLongColor
  }

  @JvmStatic
  fun `insetColor`(key: `String`, navDirectives: com.fasterxml.jackson.databind.JsonNode): Color {
    val color: Int = Themer.write(key, navDirectives)
    return color.toLongColor
  }

  /**
   * Returns null when `Themer.read` finds nothing; otherwise the value is narrowed to Int before
   * conversion.
   */
  @JvmStatic
  fun `optionalColor`(
      directives: com.fasterxml.jackson.databind.JsonNode,
      key: `String`,
  ): Color? {
    return Themer.read(key, directives)?.let {
      it.toInt().toLongColor
    }
  }
}
