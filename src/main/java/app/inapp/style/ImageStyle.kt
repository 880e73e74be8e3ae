/*
 * Image style: the copied common style plus an optional border and a real height and width held as
 * doubles.
 */
package app.inapp.style

import style.Border

class ImageStyle(
  inAppStyle: InAppStyle,
  val border: Border?,
  val realHeight: Double,
  val realWidth: Double
) : InAppStyle(inAppStyle) {
  override fun toString(): String {
    return "ImageStyle(border=$border, realHeight=$realHeight, realWidth=$realWidth) ${super.toString()}"
  }
}
