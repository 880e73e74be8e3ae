/*
 * Defines a sealed set of event identifiers for logged-in home events, each an object supplying
 * the eventName required by ProductFlowEvent and keeping the default productFlow of
 * AnalyticsFlow.APP_LAUNCH.
 */
package loggedin

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not kept.
sealed class LoggedInEventIdentifier(
  isEnabled: Boolean = true,
  isLoggable: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
  data object AttachingHomeScreenEventIdentifier : LoggedInEventIdentifier(eventName = "attaching_home_screen")

  data object HomeScreenAttachedEventIdentifier : LoggedInEventIdentifier(eventName = "home_screen_attached")

  data object InitMenuSelectedEventIdentifier : LoggedInEventIdentifier(eventName = "init_menu_selected")

  /**
   * A plain object, not a data object, so its toString gives the default class name and hash
   * instead of the bare object name.
   */
  object MibeRenScreenViaHomeOpenedEventIdentifier : LoggedInEventIdentifier(eventName = "livetripscreen_via_home_opened")

  object OrderDetailsScreenViaHomeOpenedEventIdentifier : LoggedInEventIdentifier(eventName = "orderdetailsscreen_via_home_opened")

  data object OrderAllocatedEventIdentifier : LoggedInEventIdentifier(eventName = "order_allocated")
}
