/*
 * Builds one display address from a trip place: the door-step part, then the address, or the
 * landmark when the address is null.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlace
import app.datetime.plusOrEmpty

fun TripPlace.toAddress(): String {
    return "${doorStepAddress.plusOrEmpty(", ")}${address ?: landmarkAddress}"
}
