/*
 * Maps each of the three PnmOrderDetails variants to a fixed string type code.
 */
package app.torvedor.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails

fun PnmOrderDetails.toType() = when(this) {
    is PnmOrderDetails.Pnm -> "pnm"
    is PnmOrderDetails.RalvaTix -> "load_assist"
    is PnmOrderDetails.VehicleLabour -> "vehicle_plus_labour"
}
