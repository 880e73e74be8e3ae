/*
 * Models the two kinds of order-edit target, each overriding the base property so callers can read
 * the edit configuration without matching the subtype.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano

import `in`.porter.customerapp.shared.model.PorterContact
import app.customer.Place2
import app.stops.Location2
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType

sealed class OrderEditTarget(open val editOrderData: CustomizedEditConfigData) {
    /**
     * Holds one place with its contact.
     */
    data class NonWaypointOrder(
        val place: Place2,
        val contact: PorterContact,
        override val editOrderData: CustomizedEditConfigData
    ) : OrderEditTarget(editOrderData)

    /**
     * Holds briveTor locations and edit types as separate lists; nothing here ties their sizes
     * together.
     */
    data class WaypointOrder(
        val briveTor: List<Location2>,
        val editTypeList: List<EditType>,
        override val editOrderData: CustomizedEditConfigData
    ) : OrderEditTarget(editOrderData)
}
