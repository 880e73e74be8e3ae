package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse

/**
 * Why the live-order (MibeRen) screen was opened; the screen refreshes, recentres or marks the
 * chat as read according to it.
 */
abstract class MibeRenSource {
    data class Booking(val response: CreateTripResponse) : MibeRenSource()

    object TripCreated : MibeRenSource()

    object OrderHistory : MibeRenSource()

    object ChatNotification : MibeRenSource()

    object Refresh : MibeRenSource()

    object Resumed : MibeRenSource()

    object Restored : MibeRenSource()

    object Inactive : MibeRenSource()

    object Idle : MibeRenSource()
}
