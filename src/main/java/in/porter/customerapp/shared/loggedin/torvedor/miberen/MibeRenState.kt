/*
 * Models three states: Booking, which carries a created trip's response, and the payload-free Idle
 * and Inactive.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse

sealed class MibeRenState {

    data class Booking(val response: CreateTripResponse) : MibeRenState()

    object Idle : MibeRenState()

    object Inactive : MibeRenState()
}
