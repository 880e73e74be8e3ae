/*
 * Serializable payment modes for trips, each encoded as the snake_case string in its SerialName
 * annotation.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TripsPaymentMode {
    @SerialName("cash") Cash,
    @SerialName("paytm") Paytm,
    @SerialName("business_account") BusinessAccount,
}
