/*
 * Rating style that adds a RatingType to the shared rating fields; its toString prints only the
 * InAppStyle fields.
 */
package app.inapp.style

import model.RatingType
import style.Border

class RatingImageStyle(
  inAppStyle: InAppStyle,
  border: Border?,
  realHeight: Double,
  numberOfRatings: Int,
  val ratingType: RatingType
) : BaseRatingStyle(inAppStyle, border, realHeight, numberOfRatings)
