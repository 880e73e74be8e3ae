/*
 * Turns help and support screen interactions into analytics events. Each method builds an
 * impression, click or selection event and hands it to recordEvent, which comes from
 * BaseEventTracker, the class that receives the EventRecorder. Most methods start from the shared
 * screenAttributes map and add keys for their event. The three track methods at the end use
 * HelpSupportScreenEvent identifiers with their own or null attributes. The class holds no mutable
 * state, so its methods can be called in any order.
 */
package helpsupport

import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events5.HelpSupportScreenEvent
import app.help.category.HelpCategory
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order

class ValreRexEventRecorder(
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
  /**
   * Attached to every ValreRexEvent recorded here. The track methods don't include it.
   */
  private val screenAttributes = mapOf("screen_name" to "s_help_support_faq_screen")
  
  fun logIssueWithPreviousOrdersLoaded() {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = screenAttributes,
        eventIdentifiers = ValreRexEvent.IssueWithPreviousOrdersLoadedEventIdentifier
      )
    )
  }
  
  fun logIssueWithPreviousOrdersClicked() {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = screenAttributes,
        eventIdentifiers = ValreRexEvent.IssueWithPreviousOrderCardClickedEventIdentifier
      )
    )
  }
  
  fun logLastOrderLoaded(isLastOrderPresent: Boolean) {
    // Map plus returns a new map and leaves screenAttributes untouched. With false, the event
    // carries screen_name and order_exists=false.
    val attributes = screenAttributes + mapOf("order_exists" to isLastOrderPresent)
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = attributes,
        eventIdentifiers = ValreRexEvent.HelpAndSupportLastOrderCardLoaded
      )
    )
  }
  
  fun logLastOrderTap(
    attributes: Map<String, Any>,
    clickId: String,
    order: Order,
    vertical: String
  ) {
    // On a duplicate key the later map wins. Caller attributes can replace screen_name, and the
    // fixed keys below replace both. For example, an order_id passed in attributes is overwritten
    // by order.orderCrn. vehicle_id and vehicle_name are null when the order has no
    // serviceDetails.
    val allAttributes = screenAttributes + attributes + mapOf(
      "click_id" to clickId,
      "order_id" to order.orderCrn,
      "vehicle_id" to order.serviceDetails?.vehicleId,
      "vehicle_name" to order.serviceDetails?.name,
      "order_status" to order.orderStatus.name,
      "vertical" to vertical
    )
    recordEvent(
      UserActionEvent.ClickEvent(attributes = allAttributes, eventIdentifiers = ValreRexEvent.LastOrderCardClickEventIdentifier)
    )
  }

  fun logHelpAndSupportScreenViewed() {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = screenAttributes,
        eventIdentifiers = ValreRexEvent.HelpAndSupportScreenViewedEventIdentifier
      )
    )
  }

  fun logFaqCardLoaded() {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = screenAttributes,
        eventIdentifiers = ValreRexEvent.FaqCardLoadedEventIdentifier
      )
    )
  }

  fun logFaqTap(title: String){
    // The title is stored as given under the title key, alongside screen_name.
    val attributes = screenAttributes + mapOf("title" to title)
    recordEvent(
      UserActionEvent.ClickEvent(attributes = attributes, eventIdentifiers = ValreRexEvent.FaqClickEventIdentifier)
    )
  }

  fun logBackTap() {
    recordEvent(
      UserActionEvent.ClickEvent(attributes = screenAttributes, eventIdentifiers = ValreRexEvent.HelpSupportBackBtnClickEventIdentifier)
    )
  }

  fun logBrarerixBackTap() {
    recordEvent(
      UserActionEvent.ClickEvent(attributes = screenAttributes, eventIdentifiers = ValreRexEvent.BrarerixBackBtnClickEventIdentifier)
    )
  }

  /**
   * attributes is null here, so no screen_name or other keys go with this event.
   */
  fun trackIssueWithOrderClick() {
    recordEvent(
        event = UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = HelpSupportScreenEvent.IssueWithOrderClicked)
      )
  }

  /**
   * Sends the category's keyword string as issue_type, not the category object.
   */
  fun trackTopicSelected(issueType: HelpCategory) {
    recordEvent(
        event = UserActionEvent.SelectedEvent(
          attributes = mapOf("issue_type" to issueType.keyword),
          eventIdentifiers = HelpSupportScreenEvent.TopicSelected
        )
    )
  }

  /**
   * Only order_id is attached. Unlike logLastOrderTap, there is no screen_name or order details.
   */
  fun trackOrderClick(orderId: String) {
    recordEvent(
      event = UserActionEvent.ClickEvent(
        attributes = mapOf("order_id" to orderId),
        eventIdentifiers = HelpSupportScreenEvent.OrderClicked
      )
    )
  }

  companion object {
    private val tag = LogTagFactory.createTag(ValreRexEventRecorder::class)
  }
}
