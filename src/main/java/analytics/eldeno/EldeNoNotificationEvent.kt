/*
 * Names the notification events as singleton data objects of a sealed class. Each object supplies
 * only its eventName and takes the default productFlow, so all four report under the same
 * location-approval notification flow.
 */
package analytics.eldeno

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not stored
public sealed class EldeNoNotificationEvent(
  flag: Boolean = true,
  secondaryFlag: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.UPDATE_ORDER_LOCATION_APPROVAL_NOTIFICATION,
) : ProductFlowEvent {
  /**
   * Covers both CTA outcomes; the tracker tells them apart by attribute.
   */
  public data object UpdateOrderEldeNoNotificationCTAClicked :
    EldeNoNotificationEvent(eventName = "location_change_request_notif_cta_clicked")

  public data object UpdateOrderEldeNoNotificationClicked :
    EldeNoNotificationEvent(eventName = "location_change_request_notif_clicked")

  public data object UpdateOrderEldeNoNotificationDismissed :
    EldeNoNotificationEvent(eventName = "location_change_request_notif_dismiss")

  public data object UpdateOrderEldeNoNotificationReceived :
    EldeNoNotificationEvent(eventName = "location_change_request_notif")
}
