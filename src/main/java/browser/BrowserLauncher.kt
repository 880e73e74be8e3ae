/*
 * Opens a URL through WebLinkLauncher from the given activity, themed with the primary blue looked
 * up through the resource provider; call it like a function.
 */
package browser

import app.base.activity.BaseRibActivity
import app.common2.ResourceAccess
import app.resources.Color2
import weblink.WebLinkLauncher

class BrowserLauncher(
  private val activity: BaseRibActivity,
  private val resourceProvider: ResourceAccess
) {
  operator fun invoke(url: String) {
    WebLinkLauncher(
      activity = activity,
      url = url,
      themeColor = resourceProvider.getColor(Color2.v2_blue_primary)
    )
      .launch()
  }
}
