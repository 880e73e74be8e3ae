/*
 * Serializable data carrying one crn string, encoded under the key crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PnmOrderDetailsRequest(
    val crn: String,
)
