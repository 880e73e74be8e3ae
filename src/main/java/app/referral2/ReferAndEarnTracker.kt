/*
 * Reports refer-and-earn screen activity through two channels. The log methods send named events
 * to AnalyticsTracker with a fixed screen_name parameter. The track methods build impression or
 * click events and pass them to BaseEventTracker's recordEvent. The class holds no state beyond
 * its constant tag and parameters.
 */
package app.referral2

import analytics.AnalyticsTracker
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import referral.analytics.ReferralEvent

class ReferAndEarnTracker(
  private val analyticsManager: AnalyticsTracker,
  eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
  companion object {
    /**
     * Tag sent with every log event; simpleName resolves to ReferAndEarnTracker here.
     */
    private val LOG_TAG = "TheExampleLog.CustomerApp." + ReferAndEarnTracker::class.simpleName
  }

  /**
   * Base parameters for every log event.
   */
  private val defaultParams = mapOf("screen_name" to "s_refer_and_earn_screen")

  fun logLearnMoreTap() {
    analyticsManager.recordEvent(
      "b_refer_and_earn_learn_more",
      defaultParams,
      null,
      LOG_TAG,
    )
  }

  /**
   * Map plus gives a new map in which right-hand keys win, so referral_code is added while
   * screen_name stays.
   */
  fun logCopyReferralCodeTap(referralCode: String) {
    analyticsManager.recordEvent(
      "b_refer_and_earn_copy_referral_code",
      defaultParams + mapOf("referral_code" to referralCode),
      null,
      LOG_TAG,
    )
  }

  fun logShareReferralTap() {
    analyticsManager.recordEvent(
      "b_refer_and_earn_share_referral",
      defaultParams,
      null,
      LOG_TAG,
    )
  }

  fun logShareReferralOnWhatsAppTap() {
    analyticsManager.recordEvent(
      "b_refer_and_earn_share_referral_via_whatsapp",
      defaultParams,
      null,
      LOG_TAG,
    )
  }

  /**
   * Records the shared text under the referral_code key.
   */
  fun logShareReferralCode(shareTxt: String) {
    analyticsManager.recordEvent(
      "share_referral_code",
      defaultParams + mapOf("referral_code" to shareTxt),
      null,
      LOG_TAG,
    )
  }

  /**
   * Impression named refer_and_earn_screen, unlike the s_-prefixed screen name in log events.
   */
  fun trackScreenViewed() {
    recordEvent(ImpressionEvent.LaunchEvent(null, "refer_and_earn_screen", ReferralEvent.ScreenViewed))
  }

  fun trackCopyReferralCodeClick() {
    recordEvent(UserActionEvent.ClickEvent(null, ReferralEvent.CopyCodeClicked))
  }

  fun trackLearnMoreClick() {
    recordEvent(UserActionEvent.ClickEvent(null, ReferralEvent.LearnMoreClicked))
  }

  fun trackWhatsAppShareClickedClick() {
    recordEvent(UserActionEvent.ClickEvent(null, ReferralEvent.WhatsAppShareClicked))
  }

  fun trackShareClickedClick() {
    recordEvent(UserActionEvent.ClickEvent(null, ReferralEvent.ShareClicked))
  }
}
