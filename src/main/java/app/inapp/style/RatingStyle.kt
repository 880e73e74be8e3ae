/*
 * Rating style with a colour and a half-step flag on top of the shared rating fields.
 */
package app.inapp.style

import style.Border
import app.style2.Color2

class RatingStyle(
  inAppStyle: InAppStyle,
  border: Border?,
  val color: Color2,
  numberOfRatings: Int,
  val isHalfStepAllowed: Boolean,
  realHeight: Double
) : BaseRatingStyle(inAppStyle, border, realHeight, numberOfRatings) {

  /**
   * Lists border and realHeight inherited from BaseRatingStyle, then appends the InAppStyle text.
   */
  override fun toString(): String {
    return "RatingStyle(border=$border, color=$color, " +
        "isHalfStepAllowed=$isHalfStepAllowed, " +
        "realHeight=$realHeight) ${super.toString()}"
  }
}
