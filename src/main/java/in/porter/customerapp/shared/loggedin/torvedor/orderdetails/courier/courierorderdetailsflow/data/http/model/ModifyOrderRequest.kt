package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model

import kotlinx.serialization.Serializable

/**
 * Same single field as CaltaVanRequest, kept as its own type.
 */
@Serializable
data class ModifyOrderRequest(
    val crn: String
)
