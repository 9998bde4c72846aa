package com.prirero.android.helpers

/**
 * Named colors of the contrast-mode palette, resolved through [ContrastModeHelper].
 */
enum class ContrastModeColor {
  /**
   * Each constant maps to one nullable field read by ContrastModeHelper.resolveColor.
   */
  Primary,

  Foreground1,
  Foreground2,

  Background1,
  Background2,
  Background3,
  Background4,
  Background5,
}
