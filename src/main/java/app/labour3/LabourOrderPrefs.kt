/*
 * Keeps a stored count of placed labour orders; below three, the new tag shows and the icon
 * animation repeats once.
 */
package app.labour3

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class LabourOrderPrefs(private val prefs: ReadWritePrefs) {
  fun getCanShowNewTag(): Boolean {
    val noLabourOrdersDone = prefs.readInt(AppCacheKey.LABOUR_ORDER_COUNT, 0) < 3
    return noLabourOrdersDone

  }

  fun getIconAnimationRepeatCount(): Int {
    val noLabourOrdersDone = prefs.readInt(AppCacheKey.LABOUR_ORDER_COUNT, 0) < 3
    return if (noLabourOrdersDone) 1 else 0
  }

  fun labourOrderPlaced() {
    // A missing key reads as 0, so the first order stores 1.
    prefs.writeInt(AppCacheKey.LABOUR_ORDER_COUNT, prefs.readInt(AppCacheKey.LABOUR_ORDER_COUNT, 0) + 1)
  }

  companion object {
  }
}
