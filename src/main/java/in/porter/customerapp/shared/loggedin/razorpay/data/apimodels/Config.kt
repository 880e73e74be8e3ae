/*
 * Holds the API key that kotlinx.serialization reads from the JSON field api_key.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Config(
    @SerialName("api_key") val apiKey: String,
)
