/*
 * Immutable view data for the carton add-on: texts, icon, per-carton price, ids, carton limit,
 * retained count and toggle. The reducer sets the toggle on when retainedCartons is above zero.
 */
package app.pnm.state

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.AmountDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.AddOnServiceType

data class PribeFenUpsellState(
    val title: String,
    val description: String,
    val pricePerCarton: AmountDetails,
    val iconUrl: String,
    val addOnId: Int,
    val addOnType: AddOnServiceType,
    val maxCartons: Int,
    val isToggleOn: Boolean,
    val retainedCartons: Int,
)
