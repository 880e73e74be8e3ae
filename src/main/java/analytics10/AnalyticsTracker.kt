/*
 * Records analytics for banner campaigns and animation-file downloads through the recordEvent
 * method inherited from BaseEventTracker. Each public method builds one Event2.Custom from three
 * parts: a parameter map, a readable description and the matching AnalyticsEvent object. It then
 * passes that event to recordEvent in a single call. The class holds no state of its own and needs
 * no particular call order.
 */
package analytics10

import androidx.compose.runtime.internal.StabilityInferred
import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder

@StabilityInferred(parameters = 0)
class AnalyticsTracker(
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

  /**
   * The three animation-file methods all send the name under the same "file_name" key, so their
   * events differ only in description and event object.
   */
  fun trackAnimationFileAlreadyExists(fileName: String) {
    recordEvent(
        Event2.Custom(
            mapOf("file_name" to fileName),
            "animation file already exists",
            AnalyticsEvent.AnimationFileAlreadyExists,
        ))
  }

  fun trackAnimationFileDownloadEnded(fileName: String) {
    recordEvent(
        Event2.Custom(
            mapOf("file_name" to fileName),
            "animation file download ended",
            AnalyticsEvent.AnimationFileDownloadEnded,
        ))
  }

  fun trackAnimationFileDownloadStarted(fileName: String) {
    recordEvent(
        Event2.Custom(
            mapOf("file_name" to fileName),
            "animation file download started",
            AnalyticsEvent.AnimationFileDownloadStarted,
        ))
  }

  /**
   * oldCampaign is nullable, so the map can carry a null value under "old_campaign". newCampaign
   * and isDuringLogin are always present.
   */
  fun trackClearedBannerPrefs(
      oldCampaign: String?,
      newCampaign: String,
      isDuringLogin: Boolean,
  ) {
    recordEvent(
        Event2.Custom(
            mapOf(
                "old_campaign" to oldCampaign,
                "new_campaign" to newCampaign,
                "is_during_login" to isDuringLogin,
            ),
            "cleared_banner_prefs",
            AnalyticsEvent.ClearedBannerPrefs,
        ))
  }

  /**
   * Takes the same parameters and builds the same map as trackClearedBannerPrefs. Only the
   * description string and the event object differ.
   */
  fun trackClearingBannerPrefs(
      oldCampaign: String?,
      newCampaign: String,
      isDuringLogin: Boolean,
  ) {
    recordEvent(
        Event2.Custom(
            mapOf(
                "old_campaign" to oldCampaign,
                "new_campaign" to newCampaign,
                "is_during_login" to isDuringLogin,
            ),
            "clearing_banner_prefs",
            AnalyticsEvent.ClearingBannerPrefs,
        ))
  }

  /**
   * Unlike the prefs events, this one records just the campaign name, under its own
   * "campaign_name" key.
   */
  fun trackSameBannerCampaign(campaignName: String) {
    recordEvent(
        Event2.Custom(
            mapOf("campaign_name" to campaignName),
            "same_banner_campaign",
            AnalyticsEvent.SameBannerCampaign,
        ))
  }

  companion object
}
