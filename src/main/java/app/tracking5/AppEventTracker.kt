/*
 * Turns home-screen API failures, other exceptions, and order, rewards and banner milestones into
 * analytics events. The error methods merge commonParams with error details. They send the result
 * either to analyticsManager under the "api_error" name or, in recordAPIErrorV2, to errorAnalytics
 * as an API error with the request code as a metric. The milestone methods wrap a sealed
 * OrderEvent or ScreenEvent in an Event2 or ImpressionEvent and hand it to the inherited
 * recordEvent of BaseEventTracker.
 */
package app.tracking5

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.appupdate.RemoteConfigRepository
import app.error4.APIExceptionData
import apierror.ApiErrorAnalytics
import apierror.ErrorType2

internal class AppEventTracker(
  eventRecorder: EventRecorder,
  private val analyticsManager: AnalyticsTracker,
  private val errorAnalytics: ApiErrorAnalytics,
  private val remoteConfigRepo: RemoteConfigRepository,
) : BaseEventTracker(eventRecorder) {
  /**
   * Shared screen_name attribute that is merged into both error events and the order-allocated
   * event.
   */
  private val commonParams = mapOf("screen_name" to "s_home_screen")

  fun recordAPIError(
    exceptionData: APIExceptionData,
    apiExceptionMsg: String,
  ) {
    // On a duplicate key the right-hand map wins, so these keys would override commonParams.
    // is_granted reads remote config at call time, not when the tracker is built.
    val eventData = commonParams +
      mapOf(
        "type" to exceptionData.type,
        "failure_reason" to apiExceptionMsg,
        "code" to exceptionData.subtype,
        "new_value" to exceptionData.msg,
        "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns,
      )
    analyticsManager.recordEvent(
      eventName = "api_error",
      params = eventData,
      extraParams = mapOf("request_code" to exceptionData.errorCode),
      tag = TAG,
    )
  }

  fun recordAPIErrorV2(
    exceptionData: APIExceptionData,
    apiExceptionMsg: String,
  ) {
    val errorData = commonParams +
      mapOf(
        "type" to exceptionData.type,
        "failure_reason" to apiExceptionMsg,
      )
    // A null errorCode is sent as metric 0, whereas recordAPIError puts errorCode into extraParams
    // as is.
    errorAnalytics.trackApiErrorLoaded(
      errorType = ErrorType2.API,
      attributes = errorData,
      metrics = mapOf("request_code" to (exceptionData.errorCode ?: 0)),
    )
  }

  fun recordMiscException(throwable: Throwable) {
    // throwable.message can be null, so failure_reason may hold a null value.
    val errorData = commonParams +
      mapOf(
        "failure_reason" to throwable.message,
      )

    analyticsManager.recordEvent(
      eventName = "api_error",
      params = errorData,
      extraParams = null,
      tag = TAG,
    )
  }

  fun trackBannerConfig(hasSubs: Boolean) {
    recordEvent(
      Event2.Custom(
        mapOf("is_available" to hasSubs),
        "banner config received in loggedin",
        ScreenEvent.BannerConfigReceived,
      ),
    )
  }

  fun trackRewardsLoaded(deeplink: String) {
    recordEvent(
      ImpressionEvent.LaunchEvent(
        mapOf("deeplink" to deeplink),
        "Porter Rewards",
        OrderEvent.PorterRewardsLoaded,
      ),
    )
  }

  fun trackRewardsNotAvailable() {
    recordEvent(
      Event2.Custom(null, "porter_rewards_not_available", OrderEvent.PorterRewardsNotAvailable),
    )
  }

  fun trackOrderAllocatedEvent(orderId: String) {
    // Only this order event adds commonParams; the completed and cancelled events carry no
    // screen_name.
    recordEvent(
      Event2.Custom(
        mapOf("order_id" to orderId) + commonParams,
        "order_allocated",
        OrderEvent.OrderAllocated,
      ),
    )
  }

  fun trackOrderCompletedEvent(orderId: String) {
    recordEvent(
      Event2.Custom(
        mapOf("order_id" to orderId),
        "order_completed",
        OrderEvent.OrderCompleted,
      ),
    )
  }

  fun trackOrderCancelledEvent(
    orderId: String,
    isVisible: Boolean,
  ) {
    // Builds {order_id, ts_promo_visible}; the keys differ, so neither overrides the other.
    recordEvent(
      Event2.Custom(
        mapOf("order_id" to orderId) + mapOf("ts_promo_visible" to isVisible),
        "order_cancelled",
        OrderEvent.OrderCancelled,
      ),
    )
  }

  companion object {
    /**
     * Tag passed to both analyticsManager.recordEvent calls.
     */
    val TAG = LogTagFactory.createTag(AppEventTracker::class)
  }
}
