/*
 * Background and border pair for a rating icon, compared and hashed by both fields; unlike the
 * other styles it does not extend InAppStyle.
 */
package app.inapp.style

import style.Background
import style.Border

class RatingIconStyle(val background: Background, private val border: Border) {

  /**
   * Any non-RatingIconStyle, including null, is unequal, so a null other never reaches the field
   * comparisons.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RatingIconStyle) return  false
    if (this.background != other.background) return  false
    if (this.border !=  other.border) return  false
    return true
  }

  override fun hashCode(): Int {
    var result = background.hashCode()
    result = 31 * result + border.hashCode()
    return result
  }

  override fun toString(): String {
    return  "RatingIconStyle{" +
        "background:" + background +
        ",border:" + border +
        "}"
  }
}
