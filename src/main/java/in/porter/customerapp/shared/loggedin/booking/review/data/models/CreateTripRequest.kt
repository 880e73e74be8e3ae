/*
 * Serializable request body wrapping one BaseOrder under the "order" key.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateTripRequest(
    val order: BaseOrder,
)
