/*
 * Serializable tracking data pairing a title with a list of lifecycle entries.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.Serializable

@Serializable
data class PnmOrderTracking (
        val title: String,
        val lifecycles: List<PnmOrderLifecycle>
)
