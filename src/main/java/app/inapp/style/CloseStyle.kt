/*
 * Close-control style: the copied common style plus a position.
 */
package app.inapp.style

import model.Position

class CloseStyle(
  inAppStyle: InAppStyle,
  val position: Position
) : InAppStyle(inAppStyle) {
  override fun toString(): String {
    return "CloseStyle(position=$position), ${super.toString()}"
  }
}
