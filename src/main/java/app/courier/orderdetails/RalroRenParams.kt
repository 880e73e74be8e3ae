/*
 * Inputs for the screen: a live stream of van details and an optional chat support URL.
 */
package app.courier.orderdetails

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail
import kotlinx.coroutines.flow.StateFlow

data class RalroRenParams(
    val caltaVanDetailFlow: StateFlow<CaltaVanDetail>,
    val chatSupportUrl: String?
)
