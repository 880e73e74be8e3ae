/*
 * Converts a trip's route details into order-history address details. The pickup becomes the
 * source for both route kinds. Only an on-demand route supplies a drop-off destination. toAddress
 * builds the place record for each side, and waypoints are reduced to a count.
 */
package orderhistory.mapper

import app.order5.OrderAddress
import app.order5.OrderContact
import app.order5.OrderHistoryAddressDetails
import app.order5.OrderPlaces
import app.order5.OrderWayPointInfo
import app.environment3.generateUUID
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress

class RouteDetailsMapper {
    /**
     * The uuid comes from generateUUID on each call rather than from the address. When
     * place.address is null, the landmark address is used as the readable address instead.
     */
    fun toAddress(address: TripPlaceAddress): OrderPlaces =
        OrderPlaces(
            uuid = generateUUID(),
            doorStepAddress = address.place.doorStepAddress,
            savedAddress = address.savedAddressName,
            address = address.place.address ?: address.place.landmarkAddress
        )

    fun map(routeDetailsAM: RouteDetailsAM): OrderHistoryAddressDetails {
        // Both branches read the pickup the same way. They copy its location, its place record and
        // its contact name and mobile into OrderContact.
        val source: OrderAddress = when (routeDetailsAM) {
            is RouteDetailsAM.OnDemandRoute -> OrderAddress(
                routeDetailsAM.pickup.place.location,
                toAddress(routeDetailsAM.pickup), OrderContact(routeDetailsAM.pickup.contact.name, routeDetailsAM.pickup.contact.mobile)
            )
            is RouteDetailsAM.RentalRoute -> OrderAddress(
                routeDetailsAM.pickup.place.location,
                toAddress(routeDetailsAM.pickup), OrderContact(routeDetailsAM.pickup.contact.name, routeDetailsAM.pickup.contact.mobile)
            )
        }
        // Rental routes have no drop-off here, so their destination is null. Callers must handle a
        // missing destination.
        val destination: OrderAddress? = when (routeDetailsAM) {
            is RouteDetailsAM.OnDemandRoute -> OrderAddress(
                location = routeDetailsAM.dropOff.place.location,
                toAddress(routeDetailsAM.dropOff), OrderContact(routeDetailsAM.dropOff.contact.name, routeDetailsAM.dropOff.contact.mobile)
            )
            is RouteDetailsAM.RentalRoute -> null
        }
        // Only the waypoint count is kept, and wayPoints is always empty. For example, an
        // on-demand route with 2 waypoints gives count 2 and an empty list, and a rental route
        // gives count 0.
        val waypointInfo: OrderWayPointInfo = when (routeDetailsAM) {
            is RouteDetailsAM.OnDemandRoute -> OrderWayPointInfo(
                count = routeDetailsAM.wayPointInfo.waypoints.size,
                wayPoints = emptyList()
            )
            is RouteDetailsAM.RentalRoute -> OrderWayPointInfo(count = 0, wayPoints = emptyList())
        }
        return OrderHistoryAddressDetails(source, destination, waypointInfo)
    }
}
