/*
 * Serializable pair of a currency and an amount, whose value property is read from and written to
 * the key "amount".
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountDetails(
    val currency: String,

    @SerialName("amount")
    val value: Double
)
