/*
 * Converts an edit-confirmation request from its DM types into the matching AM types through
 * nested extension functions, each level calling the next, down to addresses and contacts.
 * Optional parts stay null through safe calls instead of throwing. No state is shared, so call
 * order is free.
 */
package pelvano.dm

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.AddressAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.ContactAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.EditConfirmationRequestAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.LocationDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.TripPointDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.WaypointAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.WaypointDetailsAM
import serializers4.toAM

/**
 * editedCount goes through the toAM imported from serializers4, not one defined in this file.
 */
fun EditConfirmationRequestDM.toAM(): EditConfirmationRequestAM = EditConfirmationRequestAM(
    orderCrn = orderCrn,
    quotationUuid = quotationUuid,
    locationDetails = locationDetails.toAM(),
    editedCount = editedCount.toAM(),
    timestamp = timestamp
)

/**
 * Pickup details are required; a null waypointDetails or dropDetails stays null in the result.
 */
fun LocationDetailsDM.toAM(): LocationDetailsAM = LocationDetailsAM(
    pickupDetails = pickupDetails.toAM(),
    waypointDetails = waypointDetails?.toAM(),
    dropDetails = dropDetails?.toAM()
)

fun TripPointDetailsDM.toAM(): TripPointDetailsAM = TripPointDetailsAM(
    address = address.toAM(),
    contact = contact?.toAM()
)

/**
 * Waypoints keep their list order, an empty list stays empty, and hasWaypoints is copied, not
 * derived from the list.
 */
fun WaypointDetailsDM.toAM(): WaypointDetailsAM = WaypointDetailsAM(
    hasWaypoints = hasWaypoints,
    waypoints = waypoints.map { it.toAM() }
)

fun WaypointDM.toAM(): WaypointAM = WaypointAM(
    address = address.toAM(),
    contact = contact?.toAM(),
    sequence = sequence
)

fun AddressDM.toAM(): AddressAM = AddressAM(
    latitude = latitude,
    longitude = longitude,
    title = title,
    subTitle = subTitle,
    doorstep = doorstep,
    favUuid = favUuid
)

fun ContactDM.toAM(): ContactAM = ContactAM(
    name = name,
    number = number
)
