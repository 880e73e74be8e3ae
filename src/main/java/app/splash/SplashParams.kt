/*
 * Holds the splash screen's launch inputs (the staging flag, the animation status and the nullable
 * promotion-platform flag), with a hand-written toString that lists all three.
 */
package app.splash

import `in`.porter.customerapp.shared.root.splash.SplashAnimation

data class SplashParams(
  val isStaging: Boolean,
  val animationStatus: SplashAnimation,
  val usedPromotionPlatform: Boolean?,
) {
  override fun toString(): String {
    return "SplashParams(" +
      "isStaging=$isStaging, " +
      "animationStatus=$animationStatus, " +
      "usedPromotionPlatform=$usedPromotionPlatform)"
  }
}
