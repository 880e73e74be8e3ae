/*
 * Builds property maps for trip flow analytics and sends every event through one helper to the
 * same four vendors. Each public method merges the fixed screen name entry with its own properties
 * before sending.
 */
package app.datetime

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.compose.stability2.Stability
import app.error4.APIExceptionData
import app.fare3.RouteDetails
import app.rebooking2.OrderAddress2 as OrderAddress

/**
 * Records analytics events of the trips flow
 * */
class TorveDorAnalytics(private val analyticsEventPublisher: AnalyticsEventPublisher) {
    /**
     * Added to every event. On a key clash the method's own map wins, because the right side of a
     * map plus overrides the left.
     */
    private val screenProperties = mapOf("screen_name" to "s_trips_flow_screen")

    private fun recordEventToProviders(eventName: String, properties: Map<String, Any>) {
        // The vendor list is rebuilt on each call and is identical for every event.
        val vendors = listOf(
            AnalyticsVendor.AWS, AnalyticsVendor.FIREBASE, AnalyticsVendor.FACEBOOK,
            AnalyticsVendor.MOENGAGE
        )
        analyticsEventPublisher.recordEvent(eventName, properties, vendors = vendors)
    }

    fun logApiFailureException(exceptionData: APIExceptionData, apiExceptionMsg: String) {
        val properties = mapOf(
            "order_type" to exceptionData.type,
            "failure_reason" to apiExceptionMsg
        )
        recordEventToProviders("capp_rebooking_api_failure", screenProperties + properties)
    }

    /**
     * Both rebooking failure loggers send "rebooking_failed" with the same keys and labels. Events
     * from either method therefore look the same once recorded.
     */
    fun logOrderRebookingFailure(failure: Stability.StabilityBase, routeDetails: OrderAddress) {
        // This when has no else, so a new StabilityBase or route subtype will not compile until it
        // gets a label here.
        val failureReason = when (failure) {
            Stability.StabilityBase.UnstableMarker -> "vehicles_unavailable"
            Stability.StabilityBase.StableMarker -> "outside_boundary"
        }
        val type = when (routeDetails) {
            is OrderAddress.OnDemandOrderAddress -> "on_demand"
            is OrderAddress.RentalOrderAddress -> "rental"
        }
        val properties = mapOf(
            "failure_reason" to failureReason,
            "type" to type
        )
        recordEventToProviders("rebooking_failed", screenProperties + properties)
    }

    fun logRebookingFailure(failure: Stability.StabilityBase, routeDetails: RouteDetails) {
        val failureReason = when (failure) {
            Stability.StabilityBase.UnstableMarker -> "vehicles_unavailable"
            Stability.StabilityBase.StableMarker -> "outside_boundary"
        }
        val type = when (routeDetails) {
            is RouteDetails.OnDemand -> "on_demand"
            is RouteDetails.Rental -> "rental"
        }
        val properties = mapOf(
            "failure_reason" to failureReason,
            "type" to type
        )
        recordEventToProviders("rebooking_failed", screenProperties + properties)
    }

    /**
     * The geo region id is sent as a number under the "id" key.
     */
    fun recordDifferentGeoRegionRebooking(id: Int) {
        val properties = mapOf("id" to id)
        recordEventToProviders("capp_rebooking_different_geo_region", screenProperties + properties)
    }
}
