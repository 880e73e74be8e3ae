package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

/**
 * Why the live-order (MibeRen) screen was opened; the screen refreshes, recentres or marks the
 * chat as read according to it.
 */
abstract class MibeRenSource {
    object Booking : MibeRenSource()

    object TripCreated : MibeRenSource()

    object OrderHistory : MibeRenSource()

    object ChatNotification : MibeRenSource()

    object Refresh : MibeRenSource()

    object Resumed : MibeRenSource()

    object Restored : MibeRenSource()

    object Inactive : MibeRenSource()
}
