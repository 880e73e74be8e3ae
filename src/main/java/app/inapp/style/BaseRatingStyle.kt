/*
 * Base for the rating styles: copies the common style and adds border, height and rating count.
 */
package app.inapp.style

import style.Border

open class BaseRatingStyle(
  inAppStyle: InAppStyle,
  val border: Border?,
  val realHeight: Double,
  val numberOfRatings: Int
) : InAppStyle(inAppStyle)
