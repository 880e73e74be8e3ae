/*
 * Maps API value-added service types to the domain types of the same name, and an unmapped new
 * constant fails compilation.
 */
package app.orderhistory.mapper

import app.order5.VasType2
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderVASTypeAM

fun OrderVASTypeAM.toDM(): VasType2 {
    return when (this) {
        OrderVASTypeAM.HELPER -> VasType2.HELPER
        OrderVASTypeAM.HELPER_PLUS_LABOUR -> VasType2.HELPER_PLUS_LABOUR
    }
}
