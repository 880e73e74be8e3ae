/*
 * Returns true exactly when the given state holds an order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.trip5.TripDetailState

internal class OrderPresenceCheck {
    suspend operator fun invoke(state: TripDetailState) = state.order != null
}
