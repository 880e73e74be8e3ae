/*
 * Serializable money amount pairing a numeric value with its currency code string.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.Serializable

@Serializable
data class AmountDetails(
    val value: Double,
    val currency: String
)
