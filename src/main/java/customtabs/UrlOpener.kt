package customtabs

import app.base.activity.BaseRibActivity
import app.browser.CustomTabLauncher
import app.browser.SlideDirection
import app.common2.ResourceAccess
import app.resources.Color2

class UrlOpener(
  private val activity: BaseRibActivity,
  private val resourceProvider: ResourceAccess,
) {
  /**
   * Each call builds a new launcher, so no state from an earlier URL carries over.
   */
  operator fun invoke(url: String) {
    val primeColor =
      resourceProvider.getColor(Color2.v2_blue_primary)

    val animationDirection = SlideDirection.BottomToTop

    val activity = activity

    CustomTabLauncher(
      activity = activity,
      url = url,
      toolbarColor = primeColor,
      animationType = animationDirection,
      showTitle = true,
      addShareMenuItem = true
    ).launch()
  }
}
