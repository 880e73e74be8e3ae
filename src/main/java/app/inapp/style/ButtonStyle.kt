/*
 * Button style: a text style with a minimum height. It is built through the shorter TextStyle2
 * constructor, so visibility is always VISIBLE and maxLines is -1.
 */
package app.inapp.style

import model.Alignment
import style.Background
import style.Border
import style.Font

class ButtonStyle(
  inAppStyle: InAppStyle,
  font: Font,
  background: Background?,
  border: Border?,
  val minHeight: Int,
  focusedStateStyle: FocusedStateTextStyle?,
  textAlignment: Alignment
) : TextStyle2(inAppStyle, font, background, border, focusedStateStyle, textAlignment) {

  override fun toString(): String {
    return "ButtonStyle(minHeight=$minHeight) ${super.toString()}"
  }
}
