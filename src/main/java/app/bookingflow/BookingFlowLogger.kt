/*
 * Turns booking-flow moments into analytics calls along three routes: state and launch events go
 * through the inherited recordEvent, named events with a property map go through the tracker, and
 * API failures go through the error-analytics service. Every tracker call and error call merges
 * the shared screen_name map with its own properties. The launch event is also republished to
 * Facebook alone. The calls are independent and share nothing beyond the fixed map and the tag.
 */
package app.bookingflow

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import apierror.ApiErrorAnalytics
import apierror.ErrorType2
import app.appupdate.RemoteConfigRepository
import app.booking.event.TrackingEvent
import app.error4.APIExceptionData
import app.navigation.VehicleCategory
import com.zenrevan.android.customerapp.model.PorterLocation
import georegion2.GeoRegion

class BookingFlowLogger(
    private val eventPublisher: AnalyticsEventPublisher,
    private val analyticsManager: AnalyticsTracker,
    private val errorAnalytics: ApiErrorAnalytics,
    private val remoteConfigRepo: RemoteConfigRepository,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Goes on the left of each merge, and the keys added later never include screen_name, so it is
     * never overwritten.
     */
    private val commonParams = mapOf("screen_name" to "s_booking_flow")

    /**
     * The event name string matches the identifier's eventName, and no attributes are sent.
     */
    fun logAttachingHomeFromBookingFlow() {
        recordEvent(
            analytics.event.Event2.StateEvent(
                emptyMap<String, Any>(),
                "attaching_home_from_booking_flow",
                BookingFlowEvent.AttachingHomeFromBookingFlowEventIdentifier
            )
        )
    }

    fun logAttachedHomeFromBookingFlow() {
        recordEvent(
            analytics.event.Event2.StateEvent(
                emptyMap<String, Any>(),
                "attached_home_from_booking_flow",
                BookingFlowEvent.AttachedHomeFromBookingFlowEventIdentifier
            )
        )
    }

    fun logBookingFlowLoaded() {
        recordEvent(
            analytics.event.Event2.StateEvent(
                emptyMap<String, Any>(),
                "booking_flow_loaded",
                BookingFlowEvent.BookingFlowLoadedEventIdentifier
            )
        )
    }

    /**
     * A null category still sends the type key, with a null value, instead of dropping it.
     */
    fun recordOpenDropSearchScreen(launchedFor: VehicleCategory?) {
        val props = "type" to launchedFor?.name
        analyticsManager.recordEvent(
            "capp.s_booking_flow.open_drop_search",
            commonParams + props,
            null,
            TAG
        )
    }

    /**
     * The request code goes in the separate map and may be null. is_granted reads the remote
     * config flag at call time, so it reflects the current value.
     */
    fun recordAPIError(exceptionData: APIExceptionData, apiFailureMsg: String){
        val props = mapOf("request_code" to exceptionData.errorCode)
        val commonProps = mapOf(
            "failure_reason" to apiFailureMsg,
            "type" to exceptionData.type,
            "code" to exceptionData.subtype,
            "new_value" to exceptionData.msg,
            "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns
        )

        analyticsManager.recordEvent(
            "api_error",
            commonParams + commonProps,
            props,
            TAG
        )
    }

    /**
     * Unlike recordAPIError, a missing error code is sent as 0, no remote config flag is added,
     * and the event goes to the error-analytics service typed as API.
     */
    fun recordAPIErrorV2(exceptionData: APIExceptionData, apiFailureMsg: String) {
        val props = mapOf("request_code" to (exceptionData.errorCode ?: 0))
        val commonProps = mapOf(
            "failure_reason" to apiFailureMsg,
            "type" to exceptionData.type,
            "code" to exceptionData.subtype,
            "new_value" to exceptionData.msg,
        )
        errorAnalytics.trackApiErrorLoaded(
            ErrorType2.API,
            commonParams + commonProps,
            props
        )
    }


    /**
     * Reuses the api_error event name for non-API throwables. code is the class simple name, which
     * is null for anonymous classes, and failure_reason is null when the throwable has no message.
     */
    fun recordMiscException(throwable: Throwable) {
        val commonProps = mapOf(
            "failure_reason" to throwable.message,
            "code" to throwable::class.simpleName)

        analyticsManager.recordEvent(
            "api_error",
            commonParams + commonProps,
            null,
            TAG
        )
    }

    /**
     * The region id goes in the separate map, and failure_reason carries the location object
     * itself. Null arguments are sent as null values.
     */
    fun recordFailedToOpenDropSearch(launchedFor: VehicleCategory?, cause: PorterLocation?, rootGeoRegion: GeoRegion?) {
            val propsOne = mapOf("request_code" to rootGeoRegion?.id)
            val propsTwo = "failure_reason" to cause
            val propsThree = "type" to launchedFor?.name

            analyticsManager.recordEvent(
                "capp.s_booking_flow.failed_to_open_drop_search",
                commonParams + mapOf(propsTwo, propsThree),
                propsOne, TAG
            )
    }

    fun recordDismissMellaLio() {
        analyticsManager.recordEvent(
            "capp.hs.dismiss_offer_bottom_sheet",
            commonParams,
            null,
            TAG
        )
    }

    fun trackGeoLocationDeeplinkFlowLoaded() {
        analyticsManager.recordEvent("whatsapp_dc_deeplink_workflow", commonParams, null, TAG)
    }

    /**
     * Records the launch of the booking screen through the base recorder, then sends the same
     * event name with no properties to Facebook only.
     */
    fun trackGeoLocationDeeplinkFlowLoadedV2() {
        val homescreenLaunchEvent = ImpressionEvent.LaunchEvent(
            itemLaunched = BookingFlowEvent.BOOKING_SCREEN,
            eventIdentifiers = TrackingEvent.HomescreenViaWhatsappFlowOpened,
            attributes = null
        )

        recordEvent(homescreenLaunchEvent)

        // Facebook
        eventPublisher.recordEvent(
          eventName = homescreenLaunchEvent.eventIdentifiers.eventName,
          properties = null,
          portal = null,
          vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    companion object {
        private val TAG = "AcmeLog.CustomerApp.${BookingFlowLogger::class.java.simpleName}"
    }
}
