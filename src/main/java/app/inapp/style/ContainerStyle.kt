/*
 * Container style: copies the common InAppStyle values and adds an optional border, background,
 * animation range and display size, plus a required content alignment.
 */
package app.inapp.style

import model.Alignment
import app.session4.DisplaySize
import app.style2.AnimationRange
import style.Background
import style.Border

class ContainerStyle(
  inAppStyle: InAppStyle,
  val border: Border?,
  val background: Background?,
  val animation: AnimationRange?,
  val displaySize: DisplaySize?,
  val contentAlignment: Alignment
) : InAppStyle(inAppStyle) {

  /**
   * Prints its own fields first, then appends the inherited InAppStyle text.
   */
  override fun toString(): String {
    return "ContainerStyle(border=$border, background=$background, animation=$animation, " +
        "displaySize=$displaySize, contentAlignment=$contentAlignment) ${super.toString()}"
  }
}
