/*
 * Defines the fixed set of analytics event identifiers, each a singleton with its own event name.
 * None of them sets productFlow, so every one keeps the default AnalyticsFlow.APP_LAUNCH.
 * AnalyticsTracker passes these objects into Event2.Custom, so that each recorded event carries
 * one of these names.
 */
package analytics10

import androidx.compose.runtime.internal.StabilityInferred
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

@StabilityInferred(parameters = 0)
internal sealed class AnalyticsEvent(
    firebase: Boolean = true,
    bigquery: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH,
) : ProductFlowEvent {

  /**
   * Each subclass sets only eventName, so all six share the same defaults for the other
   * constructor parameters.
   */
  data object SameBannerCampaign : AnalyticsEvent(eventName = "pms_hs_same_banner_campaign")

  data object ClearingBannerPrefs : AnalyticsEvent(eventName = "pms_hs_clearing_banner_prefs")

  data object ClearedBannerPrefs : AnalyticsEvent(eventName = "pms_hs_cleared_banner_prefs")

  data object AnimationFileDownloadStarted :
      AnalyticsEvent(eventName = "pms_hs_animation_file_download_started")

  data object AnimationFileDownloadEnded :
      AnalyticsEvent(eventName = "pms_hs_animation_file_download_ended")

  data object AnimationFileAlreadyExists :
      AnalyticsEvent(eventName = "pms_hs_animation_file_already_exists")
}
