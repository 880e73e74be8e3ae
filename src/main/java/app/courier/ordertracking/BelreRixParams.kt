/*
 * Carries the inputs for courier tracking: a live detail stream and an optional chat support URL.
 */
package app.courier.ordertracking

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail
import kotlinx.coroutines.flow.StateFlow

data class BelreRixParams(val caltaVanDetailFlow: StateFlow<CaltaVanDetail>, val chatSupportUrl: String?)
