/*
 * Edit-order settings the store builds from the params' customized edit config, including a circle
 * radius.
 */
package app.location8

import `in`.porter.customerapp.shared.model.PorterLocation
import app.tripedit.EditType

data class EditOrderLocationDetails(
    val locationToBeEdit: PorterLocation?,
    val circleRadius: Int,
    val editOrderType: EditType,
    val vehicleId: Int
)
