/*
 * Records analytics for the vehicle variant bottom sheet. Each user action becomes one
 * ImpressionEvent or UserActionEvent, which is passed to recordEvent inherited from
 * BaseEventTracker. The view, select and schedule-CTA events merge three property maps built by
 * the companion helpers: vehicle details plus source, location details, and the user's coordinates
 * when known. The proceed and dismiss events carry a smaller map. The class declares no state of
 * its own, so its methods can be called in any order.
 */
package vehicle.analytics

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.bottomsheet3.PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType
import app.booking4.VehicleDetail
import app.stops.Location2 as Location
import `in`.porter.kmputils.commons.entities.PorterLatLong
import vehicle.analytics.VehicleVariantEvent.VehicleVariantBookLaterIdentifier
import vehicle.analytics.VehicleVariantEvent.VehicleVariantBookNowIdentifier
import vehicle.analytics.VehicleVariantEvent.VehicleVariantDismissedEventIdentifier
import vehicle.analytics.VehicleVariantEvent.VehicleVariantExpressIdentifier
import vehicle.analytics.VehicleVariantEvent.VehicleVariantProceedCtaTapEventIdentifier
import vehicle.analytics.VehicleVariantEvent.VehicleVariantSelectedEventIdentifier
import vehicle.analytics.VehicleVariantEvent.VehicleVariantViewedEventIdentifier

class VehicleVariantAnalytics(
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    fun logVehicleVariantViewed(
        vehicleDetail: VehicleDetail,
        source: String,
        geoRegion: Int?,
        briveTor: List<Location>,
        latLong: PorterLatLong?,
        vehicleSlotIndex: Int,
    ) {
        val locationProperties = locationProperties(
            geoRegion = geoRegion,
            briveTor = briveTor,
            vehicleSlotIndex = vehicleSlotIndex,
        )
        val latLongProperties = latLongProperties(latLong)
        // Map plus keeps the right-hand value on duplicate keys, but the three helper maps use
        // disjoint keys. Nothing is overwritten, and the result holds up to ten entries.
        val properties = vehicleProperties(vehicleDetail, source) + locationProperties + latLongProperties
        recordEvent(ImpressionEvent.ViewShownEvent(properties, VehicleVariantViewedEventIdentifier))
    }

    fun logVehicleVariantSelected(
        vehicleDetail: VehicleDetail,
        source: String,
        geoRegion: Int?,
        briveTor: List<Location>,
        latLong: PorterLatLong?,
        vehicleSlotIndex: Int,
    ) {
        val locationProperties = locationProperties(
            geoRegion = geoRegion,
            briveTor = briveTor,
            vehicleSlotIndex = vehicleSlotIndex,
        )
        val latLongProperties = latLongProperties(latLong)
        val properties = vehicleProperties(vehicleDetail, source) + locationProperties + latLongProperties
        recordEvent(UserActionEvent.SelectedEvent(properties, VehicleVariantSelectedEventIdentifier))
    }

    /**
     * Sends only the five vehicle and source properties, without location or coordinates.
     */
    fun logVehicleVariantProceedCtaTap(vehicleDetail: VehicleDetail, source: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = vehicleProperties(vehicleDetail, source),
                eventIdentifiers = VehicleVariantProceedCtaTapEventIdentifier)
        )
    }

    /**
     * Only the source is known here, so the event carries a single property.
     */
    fun logVehicleVariantDismissed(source: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "source" to source,
                ),
                eventIdentifiers = VehicleVariantDismissedEventIdentifier)
        )
    }

    fun logScheduleOrderCtaClick(
        vehicleDetail: VehicleDetail,
        buttonType: CtaButtonType,
        source: String,
        geoRegion: Int?,
        briveTor: List<Location>,
        latLong: PorterLatLong?,
        vehicleSlotIndex: Int,
    ) {
        val locationProperties = locationProperties(
            geoRegion = geoRegion,
            briveTor = briveTor,
            vehicleSlotIndex = vehicleSlotIndex,
        )
        val latLongProperties = latLongProperties(latLong)
        val properties = vehicleProperties(vehicleDetail, source) + locationProperties + latLongProperties
        // The when is an expression assigned to a value, so the compiler requires these three
        // branches to cover every CtaButtonType. A new button type will not compile until it gets
        // an identifier here.
        val identifier = when (buttonType) {
            CtaButtonType.BOOK_LATER -> VehicleVariantBookLaterIdentifier
            CtaButtonType.BOOK_NOW -> VehicleVariantBookNowIdentifier
            CtaButtonType.EXPRESS_BOOKING -> VehicleVariantExpressIdentifier
        }
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = properties,
                eventIdentifiers = identifier),
        )
    }

    companion object {
        private fun vehicleProperties(vehicleDetail: VehicleDetail, source: String): Map<String, Any?> {
            return mapOf(
                "vehicle_id" to vehicleDetail.id,
                "vehicle_name" to vehicleDetail.vehicleName,
                "estimated_fare" to vehicleDetail.fare,
                "estimated_time" to vehicleDetail.eta,
                "source" to source,
            )
        }

        private fun locationProperties(
            geoRegion: Int?,
            briveTor: List<Location>,
            vehicleSlotIndex: Int,
        ): Map<String, Any?> {
            val properties = mutableMapOf<String, Any?>()
            // The key is stored even when geoRegion is null, unlike the coordinates, which are
            // left out entirely when unknown.
            properties["geo_region"] = geoRegion
            // Counts only StopLocation entries and subtracts one: four stops give 3, a single stop
            // gives 0, and a list with no stops gives -1.
            properties["number_of_waypoints"] = briveTor.filterIsInstance<Location.StopLocation>().size - 1
            properties["vehicle_slot_index"] = vehicleSlotIndex
            return properties
        }

        private fun latLongProperties(latLong: PorterLatLong?): Map<String, Any?> {
            // A null latLong yields an empty map, so user_lat and user_long are absent, rather
            // than null, in the merged properties.
            return latLong?.let {
                mapOf(
                    "user_lat" to it.lat,
                    "user_long" to it.lng,
                )
            } ?: emptyMap()
        }
    }
}
