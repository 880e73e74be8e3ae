/*
 * Tracking is idle, live or inactive, and only Live carries the order details.
 */
package app.torvedor.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails

sealed class PnmTrackingState {
    object Idle : PnmTrackingState()
    data class Live(val pnmOrderDetails: PnmOrderDetails) : PnmTrackingState()
    object Inactive : PnmTrackingState()
}
