/*
 * Records order reallocation analytics to two sinks. Each method sends an AnalyticEvent through
 * the injected Analytics and a StateEvent through the inherited recordEvent. For a successful
 * reallocation the two sinks receive different property maps. For an API failure both receive the
 * same map.
 */
package order.analytics

import analytics.event.Event2.StateEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics18.AnalyticEvent
import app.analytics18.Analytics
import order.analytics.OrderEventType.OrderReallocated
import order.analytics.OrderEventType.ReallocationAPIFailed

class OrderEventTracker(
    eventRecorder: EventRecorder,
    private val analytics: Analytics
) : BaseEventTracker(eventRecorder) {

    /**
     * The Analytics event carries only the region plus the parent and child order ids as old_value
     * and new_value. The StateEvent carries the order and vehicle ids for both parent and child,
     * and childVehicleId can go in as a null value.
     */
    fun trackOrderReallocationSuccessful(
        parentOrder: String,
        childOrder: String,
        geoRegionId: Int,
        vehicleId: Int,
        childVehicleId: String?
    ) {
        // This region property is merged into both maps with +, and on a key clash the right-hand
        // map's value wins.
        val baseProperties = mapOf(
            GEO_REGION_ID to geoRegionId.toString()
        )
        val eventType = OrderReallocated
        analytics.recordEvent(
            AnalyticEvent(
                eventType.eventName,
                baseProperties + mapOf(
                    OLD_VALUE to parentOrder,
                    NEW_VALUE to childOrder
                ),
                null
            ),
            eventType.eventName
        )

        val analyticsProperties = baseProperties + mapOf(
            ORDER_ID to parentOrder,
            CHILD_ORDER_ID to childOrder,
            VEHICLE_ID to vehicleId.toString(),
            CHILD_VEHICLE_ID to childVehicleId
        )
        recordEvent(
            StateEvent(analyticsProperties, eventType.eventName, eventType)
        )
    }

    /**
     * failedApi is sent as failure_reason, and the numeric ids are turned into strings, so
     * vehicleId 42 becomes "42".
     */
    fun trackApiFailed(failedApi: String, geoRegionId: Int, orderId: String, vehicleId: Int) {
        val analyticsProperties = mapOf(
            ORDER_ID to orderId,
            FAILURE_REASON to failedApi,
            GEO_REGION_ID to geoRegionId.toString(),
            VEHICLE_ID to vehicleId.toString()
        )
        val eventType = ReallocationAPIFailed
        analytics.recordEvent(
            AnalyticEvent(eventType.eventName, analyticsProperties, null),
            eventType.eventName
        )
        recordEvent(
            StateEvent(analyticsProperties, eventType.eventName, eventType)
        )
    }

    /**
     * Property keys shared by both tracking methods.
     */
    private companion object {
        private const val ORDER_ID = "order_id"
        private const val CHILD_ORDER_ID = "child_order_id"
        private const val VEHICLE_ID = "vehicle_id"
        private const val CHILD_VEHICLE_ID = "child_vehicle_id"
        private const val GEO_REGION_ID = "geo_region_id"
        private const val FAILURE_REASON = "failure_reason"
        private const val OLD_VALUE = "old_value"
        private const val NEW_VALUE = "new_value"
    }
}
