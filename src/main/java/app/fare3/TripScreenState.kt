package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData

/**
 * EmptyTripState carries no order. The other two states carry crn and orderMetaData, and MibeRen
 * adds its source.
 */
sealed class TripScreenState {
    object EmptyTripState : TripScreenState()
    data class TripDetail(val crn: String, val orderMetaData: OrderMetaData) : TripScreenState()
    data class MibeRen(val crn: String, val source: MibeRenSource, val orderMetaData: OrderMetaData) : TripScreenState()
}
