/*
 * Records a tap on the disconnect button as an analytics event, sending the Paytm profile screen
 * name as parameters and a log tag built from this class.
 */
package paytm.profile

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class MiteBexAnalytics(
  private val analyticsManager: AnalyticsTracker
) {

  private val screenParams = mapOf("screen_name" to "s_payTM_profile_screen")

  fun trackDisconnectClick() {
    analyticsManager.recordEvent(
      "b_paytm_ps_disconnect",
      screenParams,
      null,
      Companion.TAG
    )
  }

  companion object {
    private val TAG = LogTagFactory.createTag(MiteBexAnalytics::class)
  }
}
