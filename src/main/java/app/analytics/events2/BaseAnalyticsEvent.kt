/*
 * Defines a closed set of analytics events, each a singleton holding a fixed event name and the
 * product flow it reports under. Callers pass these objects wherever a ProductFlowEvent is
 * expected.
 */
package app.analytics.events2

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Each subclass below supplies only eventName, so each reports under the default
 * AnalyticsFlow.APP_LAUNCH. A new subclass passes productFlow to be attributed to another flow.
 */
sealed class BaseAnalyticsEvent(
  discoveryEvent: Boolean = true,
  businessEvent: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
  object HomeOpened : BaseAnalyticsEvent(eventName = "homescreen_opened")
  data object ScreenScrolled : BaseAnalyticsEvent(eventName = "homescreen_scrolled")
  data object HomeComponentLoaded : BaseAnalyticsEvent(eventName = "homescreen_components_loaded")
  data object PromotionsBannerV2Shown : BaseAnalyticsEvent(eventName = "homescreen_top_banner_loaded")
  data object PromotionsBannerV2Clicked : BaseAnalyticsEvent(eventName = "homescreen_top_banner_clicked")
  data object RewardsBannerLoaded : BaseAnalyticsEvent(eventName = "homescreen_rewardshome_loaded")
  data object RewardsBannerClicked : BaseAnalyticsEvent(eventName = "homescreen_rewardshome_clicked")
  data object PickupLocationClicked : BaseAnalyticsEvent(eventName = "pickup_clicked")

  /**
   * These objects carry no fields of their own, so each identifies only which event occurred, not
   * its values.
   */
  data object HomeScreenBannerEligibilityData : BaseAnalyticsEvent(eventName = "pms_homescreen_banner_eligibility_data")
  data object HomeScreenBannerConfigNull : BaseAnalyticsEvent(eventName = "pms_homescreen_banner_config_null")
  data object HomeScreenBannerImpressionsData : BaseAnalyticsEvent(eventName = "pms_homescreen_banner_count_data")
}
