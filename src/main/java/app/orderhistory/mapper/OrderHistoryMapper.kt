/*
 * Converts order-history API models into domain models through nested extension functions. The
 * address-details mapper calls the address and waypoint mappers, and each address maps its place
 * and its optional contact in turn. Optional parts that are null stay null rather than getting a
 * default.
 */
package app.orderhistory.mapper

import app.order5.OrderAddress
import app.order5.OrderContact
import app.order5.OrderHistoryAddressDetails
import app.order5.OrderPlaces
import app.order5.OrderWayPointInfo

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAddressAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAddressDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderPlacesAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderWayPointInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PorterOrderContactAM

/**
 * Arguments are positional, so their order must match the OrderHistoryAddressDetails constructor:
 * source, then optional destination, then waypoint info.
 */
fun OrderHistoryAddressDetailsAM.toDM(): OrderHistoryAddressDetails {
    return OrderHistoryAddressDetails(
        sourceAddressAM.toDM(),
        destinationAddressAM?.toDM(),
        wayPointInfoAM.toDM()
    )
}

fun OrderAddressAM.toDM(): OrderAddress {
    return OrderAddress(
        location = location,
        place = placeAM.toDM(),
        contact = contactAM?.toDM()
    )
}

/**
 * Copies the four place fields by name with no change to any of them.
 */
fun OrderPlacesAM.toDM(): OrderPlaces {
    return OrderPlaces(
        uuid = uuid,
        doorStepAddress = doorStepAddress,
        savedAddress = savedAddress,
        address = address
    )
}

/**
 * The API field mobile becomes number in the domain contact.
 */
fun PorterOrderContactAM.toDM(): OrderContact {
    return OrderContact(
        name = name,
        number = mobile
    )
}

/**
 * count is copied as given, not taken from the list size, and each waypoint element goes through
 * its own toDM.
 */
fun OrderWayPointInfoAM.toDM(): OrderWayPointInfo {
    return OrderWayPointInfo(
        count = count,
        wayPoints = wayPoints.map { it.toDM() }
    )
}
