/*
 * Lists the order states; with no SerialName, each constant maps by default to a JSON string equal
 * to its own name.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.Serializable

@Serializable
enum class OrderStatus {
    SEARCHING,
    CONFIRMED,
    LIVE,
    COMPLETED,
    CANCELLED,
    UNSUCCESSFUL
}
