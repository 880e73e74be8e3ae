/*
 * Lists the order states; with no SerialName, each JSON value must match a constant's name
 * exactly.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class OrderStatusAM {
    UPCOMING, SEARCHING, LIVE, CONFIRMED, CANCELLED, COMPLETED, UNSUCCESSFUL
}
