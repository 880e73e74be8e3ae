package courierstate

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

/**
 * The courier tracking screen's state: the latest order details and whether the packaging video
 * is showing.
 */
data class RalroRenState(
    val caltaVanDetail: CaltaVanDetail,
    val packagingVideoVisible: Boolean,
)
