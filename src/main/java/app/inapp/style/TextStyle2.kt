/*
 * Text element style: font, optional background and border, visibility, line limit, optional
 * focused-state style and text alignment on top of the copied InAppStyle. The primary constructor
 * sets every field. The secondary one fills visibility and maxLines with defaults, and ButtonStyle
 * is built through it.
 */
package app.inapp.style

import model.Alignment
import model.Visibility
import style.Background
import style.Border
import style.Font

open class TextStyle2(
    inAppStyle: InAppStyle,
    val font: Font,
    val background: Background?,
    val border: Border?,
    val visibility: Visibility,
    val maxLines: Int,
    val focusedStateStyle: FocusedStateTextStyle?,
    val textAlignment: Alignment
) : InAppStyle(inAppStyle) {

  /**
   * Defaults are Visibility.VISIBLE and maxLines -1; the -1 is stored as is, with no check here.
   */
  constructor(
      inAppStyle: InAppStyle,
      font: Font,
      background: Background?,
      border: Border?,
      focusedStateStyle: FocusedStateTextStyle?,
      textAlignment: Alignment
  ) : this(
      inAppStyle,
      font,
      background,
      border,
      Visibility.VISIBLE,
      -1,
      focusedStateStyle,
      textAlignment
  )

  /**
   * The label printed is TextStyle, not the class name.
   */
  override fun toString(): String {
    return "TextStyle(font=$font, background=$background, border=$border, visibility=$visibility, " +
        "maxLines=$maxLines, focusedStateStyle=$focusedStateStyle, textAlignment=$textAlignment) ${super.toString()}"
  }
}
