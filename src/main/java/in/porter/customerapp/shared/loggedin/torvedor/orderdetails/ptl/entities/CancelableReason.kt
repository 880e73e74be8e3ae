/*
 * Wraps one cancellation reason string; its JSON key matches the property name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.Serializable

@Serializable
data class CancelableReason(
    val reason: String
)
