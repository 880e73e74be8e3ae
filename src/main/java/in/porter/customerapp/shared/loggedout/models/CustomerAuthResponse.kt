/*
 * Holds the CustomerAuth read from the JSON key "customer"; because the field has no default,
 * decoding fails when that key is missing.
 */
package `in`.porter.customerapp.shared.loggedout.models

import `in`.porter.customerapp.shared.model.CustomerAuth
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerAuthResponse(
    @SerialName("customer") val customerAuth: CustomerAuth
)
