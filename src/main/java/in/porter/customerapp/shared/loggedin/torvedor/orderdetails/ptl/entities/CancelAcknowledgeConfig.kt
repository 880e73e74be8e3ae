/*
 * Serializable title and message pair for the cancellation acknowledgement config.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.Serializable

@Serializable
data class CancelAcknowledgeConfig(
    val title: String,
    val message: String
)
