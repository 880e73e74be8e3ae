/*
 * Immutable view state holding the current courier order detail.
 */
package lanvitia

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

data class RalroRenState(
    val orderDetails : CaltaVanDetail
)
