/*
 * Common layout values that the element styles extend. Subclasses pass an existing InAppStyle to
 * the copy constructor and then add their own fields.
 */
package app.inapp.style

import model.Alignment
import app.style2.Margin
import app.style2.Padding

open class InAppStyle(
  val height: Double,
  val width: Double,
  val margin: Margin,
  val padding: Padding,
  val display: Boolean,
  val isFocusable: Boolean,
  val viewAlignment: Alignment
) {

  /**
   * Takes all seven values from the given style, so each subclass builds on an existing base
   * instead of repeating seven parameters.
   */
  constructor(inAppStyle: InAppStyle) : this(
      height = inAppStyle.height,
      width = inAppStyle.width,
      margin = inAppStyle.margin,
      padding = inAppStyle.padding,
      display = inAppStyle.display,
      isFocusable = inAppStyle.isFocusable,
      viewAlignment = inAppStyle.viewAlignment
  )

  /**
   * Subclass overrides append this text after their own fields.
   */
  override fun toString(): String {
    return "InAppStyle(" +
        "height=$height, " +
        "width=$width, " +
        "margin=$margin, " +
        "padding=$padding, " +
        "display=$display, " +
        "isFocusable=$isFocusable, " +
        "viewAlignment=$viewAlignment" +
        ")"
  }
}
