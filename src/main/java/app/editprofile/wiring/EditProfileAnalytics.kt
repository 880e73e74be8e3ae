/*
 * Sends edit-profile screen events down two paths: typed impression and user-action events go
 * through recordEvent inherited from BaseEventTracker, while the save and option clicks go by name
 * straight to the injected publisher, addressed to the AWS vendor alone. The events that carry
 * form data take their attributes from toFormFieldMap, so the screen-loaded and save-click events
 * report the same seven fields.
 */
package app.editprofile.wiring

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events5.EditProfileScreenEvent
import app.form.FormDetails

class EditProfileAnalytics(
  private val analyticsEventsPublisher: AnalyticsEventPublisher,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  companion object {
    /**
     * Keys are fixed strings and the values are passed through as they are, so a blank form still
     * gives all seven keys, each mapped to null where its field is null.
     */
    fun toFormFieldMap(formDetails: FormDetails): Map<String, String?> {
      return mapOf(
          "first_name" to formDetails.firstName,
          "last_name" to formDetails.lastName,
          "mobile" to formDetails.mobile,
          "email" to formDetails.email,
          "gstin" to formDetails.gstin,
          "company_name" to formDetails.companyName,
          "gst_address" to formDetails.gstAddress
      )
    }
  }

  private val screenProperties = mapOf("screen_name" to "EditProfile")

  fun trackScreenLoaded(formDetails: FormDetails) {
    recordEvent(
        ImpressionEvent.LaunchEvent(
            eventIdentifiers = EditProfileScreenEvent.ScreenLoaded,
            itemLaunched = "edit_profile_screen",
            attributes = toFormFieldMap(formDetails)
        )
    )
  }

  fun logVelneRelOptionClick(id: Int) {
    // The map plus keeps screen_name and adds the id, so id 3 gives screen_name EditProfile and id
    // 3; on a clashing key the right-hand map would win.
    analyticsEventsPublisher.recordEvent(
        eventName = "click_availability",
        properties = screenProperties + mapOf("id" to id),
        vendors = listOf(AnalyticsVendor.AWS)
    )
  }

  fun logSaveButtonClick() {
    analyticsEventsPublisher.recordEvent(
        eventName = "click_save",
        properties = screenProperties,
        vendors = listOf(AnalyticsVendor.AWS)
    )
  }

  fun trackSaveClick(formDetails: FormDetails) {
    recordEvent(
        UserActionEvent.ClickEvent(
            eventIdentifiers = EditProfileScreenEvent.SavedClicked,
            attributes = toFormFieldMap(formDetails)
        )
    )
  }

  fun trackEditBlockingSheetLoaded() {
    // There is no form data for the blocking sheet, so attributes is null rather than an empty
    // map.
    recordEvent(
        ImpressionEvent.LaunchEvent(
            eventIdentifiers = EditProfileScreenEvent.EditBlockingSheetLoaded,
            itemLaunched = "edit_blocking_sheet",
            attributes = null
        )
    )
  }

  fun trackGSTAvailableSelection() {
    recordEvent(
        UserActionEvent.SelectedEvent(
            eventIdentifiers = EditProfileScreenEvent.GSTAvailableSelected,
            attributes = null)
    )
  }

  fun trackGSTNotAvailableSelection() {
    recordEvent(
        UserActionEvent.SelectedEvent(
            eventIdentifiers = EditProfileScreenEvent.GSTNotAvailableSelected,
            attributes = null)
    )
  }

  fun trackEditBlockingSheetClicked() {
    recordEvent(
        UserActionEvent.ClickEvent(
            eventIdentifiers = EditProfileScreenEvent.EditBlockingSheetClicked,
            attributes = null)
    )
  }

}
