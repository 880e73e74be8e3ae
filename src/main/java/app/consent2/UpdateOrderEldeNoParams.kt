package app.consent2

import app.customer.LocationDetails2
import `in`.porter.customerapp.shared.model.UserPersona

/**
 * These same params feed both the interactor and its EldeNoTracker.
 */
data class UpdateOrderEldeNoParams(
    val orderId: String,
    val locationDetails: LocationDetails2,
    val userPersona: UserPersona,
    val flowUUID: String
)
