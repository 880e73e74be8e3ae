/*
 * Serializable request carrying only a crn, encoded under its property name crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IxreLixRequest(
    val crn: String,
)
