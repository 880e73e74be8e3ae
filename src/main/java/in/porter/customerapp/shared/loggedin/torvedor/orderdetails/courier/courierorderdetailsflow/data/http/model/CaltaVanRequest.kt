/*
 * Serializable request body that carries only the crn string.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model

import kotlinx.serialization.Serializable

@Serializable
data class CaltaVanRequest(
    val crn: String
)
