/*
 * Reallocation origin, serialized as the strings "customer" or "server" rather than the constant
 * names.
 */
package `in`.porter.customerapp.shared.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReallocationSource {
    @SerialName("customer")
    Customer,

    @SerialName("server")
    Server
}
