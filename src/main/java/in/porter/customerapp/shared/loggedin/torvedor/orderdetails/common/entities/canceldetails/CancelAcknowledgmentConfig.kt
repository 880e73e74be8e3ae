/*
 * Holds a serializable title and message, both required, non-null strings.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails

import kotlinx.serialization.Serializable

@Serializable
data class CancelAcknowledgmentConfig(
    val title: String,
    val message: String,
)
