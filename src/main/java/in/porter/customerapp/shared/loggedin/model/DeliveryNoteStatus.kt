/*
 * Lists the values a delivery note's serialized status field may take.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryNoteStatus {
    REQUESTED,
    PENDING,
    CANCELLED,
    DELIVERED,
    UNKNOWN
}
