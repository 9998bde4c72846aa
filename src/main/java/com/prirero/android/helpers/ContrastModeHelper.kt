/*
 * Holds an optional color for each ContrastModeColor slot plus an Appearance choice, and maps a
 * requested slot to its stored color. Slots that were never set stay null, and resolveColor
 * substitutes the caller's fallback for them, white by default.
 */
package com.prirero.android.helpers

import android.graphics.Color

class ContrastModeHelper {

  // --- Parameters --- //

  private val themeHelper = ThemeHelper.shared().getCurrentTheme()


  // --- Public Properties --- //

  var primary: Int? = null
  var foreground1: Int? = null
  var foreground2: Int? = null
  var background1: Int? = null
  var background2: Int? = null
  var background3: Int? = null
  var background4: Int? = null
  var background5: Int? = null

  var appearance: Appearance? = Appearance.Default
  fun hasAppearance(): Boolean {
    // A null appearance also counts as having one, since only Default returns false.
    return appearance != Appearance.Default
  }


  // --- State --- //

  enum class Appearance {
    Dark,
    Light,
    Default
  }


  // --- Public Methods --- //

  fun resolveColor(color: ContrastModeColor, fallbackColor: Int = Color.WHITE): Int {
    // The when covers every enum constant, so it needs no else branch and fails to compile until a
    // new constant is mapped here.
    val nullableColor: Int? = when (color) {
      ContrastModeColor.Primary       -> primary
      ContrastModeColor.Foreground1   -> foreground1
      ContrastModeColor.Foreground2   -> foreground2
      ContrastModeColor.Background1   -> background1
      ContrastModeColor.Background2   -> background2
      ContrastModeColor.Background3   -> background3
      ContrastModeColor.Background4   -> background4
      ContrastModeColor.Background5   -> background5
    }

    // Example: with background2 unset, resolveColor(Background2, Color.BLACK) returns Color.BLACK.
    return nullableColor ?: fallbackColor
  }


  // --- Helpers --- //

  class ContrastModeListener (
      private val holder: ColorHolder
  ) : ColorListener {

    override fun onColorChanged(event: ColorEvent) {
      // The refresh is triggered before holder.store receives event.value.
      ColorRefresher.refresh()
      holder.store.set(event.value)
    }
  }
}
