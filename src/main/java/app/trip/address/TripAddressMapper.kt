/*
 * Turns trip places into the app's address types. toPorterAddress splits a place's text address
 * into a primary and a secondary line. The extension functions wrap a trip place and its contact
 * into a PorterContactAddress that holds a PorterPlace.PreviousPlace with a new UUID.
 */
package app.trip.address

import address.mapping.PorterPlace
import address.mapping.toPlatform
import app.contact2.PorterContactAddress
import app.fare3.toAddress
import app.environment3.generateUUID
import com.zenrevan.android.customerapp.model.PorterAddress
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlace
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress

fun toPorterAddress(place: TripPlace): PorterAddress {
    val fullAddress = place.toAddress()
    if (fullAddress.isEmpty()) {
        return PorterAddress("", "")
    }

    val address = fullAddress
        .split(",")
        .map {
            it.trim()
        }

    // Primary text runs up to and including the first part of five or more characters, e.g. "12,
    // MG Road, Bengaluru" gives "12, MG Road" and "Bengaluru". If no part qualifies, indexOfFirst
    // returns -1, dropIndex becomes 0 and all of it goes to secondaryText.
    val dropIndex = address.indexOfFirst { it.length >= 5 } + 1
    val primaryText = address.take(dropIndex).joinToString(", ")
    val secondaryText = address.drop(dropIndex).joinToString(", ")

    return PorterAddress(
        primaryText = primaryText,
        secondaryText = secondaryText,
    )
}

fun TripPlaceAddress.toPorterContactAddressPlatform(): PorterContactAddress {
    return PorterContactAddress(
        contact = this.contact.toPlatform(),
        place = this.toPorterPlacePlatform()
    )
}

fun TripPlaceAddress.toPorterPlacePlatform(): PorterPlace {
    return PorterPlace.PreviousPlace(
        location = this.place.location.toPlatform(),
        // A trip place carries no locality, sub-locality or pin code.
        locality = null,
        subLocality = null,
        doorStepAddress = this.place.doorStepAddress,
        pinCode = null,
        uuid = generateUUID(),
        porterAddress = toPorterAddress(this.place),
        contact = this.contact.toPlatform()
    )
}
