/*
 * Two data-free singleton states; OrderPresenceCheck uses app.trip5.TripDetailState instead.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

sealed class TripDetailState {
    object EmptyState : TripDetailState()

    object LoadedState : TripDetailState()
}
