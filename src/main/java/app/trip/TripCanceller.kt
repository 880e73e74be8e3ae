package app.trip

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

interface TripCanceller {
    suspend fun cancelTrip(orderId: String, cancellationReason: CancellationReason, message: String?)
}
