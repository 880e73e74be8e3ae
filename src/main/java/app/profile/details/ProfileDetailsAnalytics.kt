/*
 * Reports profile-details analytics over two separate paths. The log methods send named events
 * straight to AnalyticsTracker with a fixed screen_name parameter and the class log tag. The track
 * methods wrap a ProfileEvent identifier in a click event and hand it to the inherited recordEvent
 * of BaseEventTracker. Several actions, such as verify-email, edit-profile, tax-details and
 * GST-details taps, have a method on each path, so a caller that wants both sinks must call both.
 */
package app.profile.details

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.UserActionEvent
import app.analytics.events5.ProfileEvent

class ProfileDetailsAnalytics(
  val analyticsManager: AnalyticsTracker,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  /**
   * Shared by every log method and built once per instance, so all logged events carry the same
   * screen name.
   */
  private val screenParams: Map<String, String> = mapOf("screen_name" to "s_profile_details_screen")

  fun logAddEmailDetailsShown() {
    analyticsManager.recordEvent("capp_profile_details_add_email_id_shown", screenParams, null, TAG)
  }

  fun logVerifyEmailShown() {
    analyticsManager.recordEvent("capp_profile_details_verify_email_shown", screenParams, null, TAG)
  }

  fun logAddEmailDetailsTap() {
    analyticsManager.recordEvent("capp_profile_details_add_email_id_tap", screenParams, null, TAG)
  }

  fun logVerifyEmailTap() {
    analyticsManager.recordEvent("capp_profile_details_verify_email_tap", screenParams, null, TAG)
  }

  fun logAddTaxDetailsShown() {
    analyticsManager.recordEvent("capp_profile_details_add_tax_details_shown", screenParams, null, TAG)
  }

  fun logAddGstDetailsShown() {
    analyticsManager.recordEvent("capp_profile_details_add_gst_details_shown", screenParams, null, TAG)
  }

  fun logEditProfileTap() {
    analyticsManager.recordEvent("capp_profile_details_edit_profile_tap", screenParams, null, TAG)
  }

  fun logAddTaxDetailsTap() {
    analyticsManager.recordEvent("capp_profile_details_add_tax_details_tap", screenParams, null, TAG)
  }

  fun logAddGstDetailsTap() {
    analyticsManager.recordEvent("capp_profile_details_add_gst_details_tap", screenParams, null, TAG)
  }

  /**
   * This is the only track method that sends attributes: it tags the click with the Boolean passed
   * in under design_system_powered, while the other track methods send null attributes.
   */
  fun trackVerifyEmailClick(isDesignSystemEnabled: Boolean) {
    recordEvent(
      event = UserActionEvent.ClickEvent(
        eventIdentifiers = ProfileEvent.VerifyEmailClicked.instance,
        attributes = mapOf("design_system_powered" to isDesignSystemEnabled)
      )
    )
  }

  fun trackEditProfileClick() {
    recordEvent(
      event = UserActionEvent.ClickEvent(
        eventIdentifiers = ProfileEvent.EditProfileClicked.instance,
        attributes = null
      )
    )
  }

  fun trackAddTaxDetailsClick() {
    recordEvent(
      event = UserActionEvent.ClickEvent(
        eventIdentifiers = ProfileEvent.AddTaxDetailsClicked.instance,
        attributes = null
      )
    )
  }

  fun trackAddGstDetailsClick() {
    recordEvent(
      event = UserActionEvent.ClickEvent(
        eventIdentifiers = ProfileEvent.AddGstDetailsClicked.instance,
        attributes = null
      )
    )
  }

  companion object {
    /**
     * Created once for the class and passed as the last argument of every log call.
     */
    private val TAG = LogTagFactory.createTag(ProfileDetailsAnalytics::class)
  }
}
