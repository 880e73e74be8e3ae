/*
 * Focused-state style for text: a font added to the background, border and start-focus flag taken
 * from a given BaseFocusedStateStyle.
 */
package app.inapp.style

import style.Font

class FocusedStateTextStyle(
    val font: Font,
   baseFocusedStateStyle: BaseFocusedStateStyle)
: BaseFocusedStateStyle(
  baseFocusedStateStyle.background,
  baseFocusedStateStyle.border,
  baseFocusedStateStyle.hasStartFocus) {

  override fun toString(): String {
    return "FocusedStateTextStyle(font=$font) ${super.toString()}"
  }
}
