/*
 * Marker and stop titles are nullable, while both restriction messages must always be present.
 */
package app.editorder.vm

data class EditOrderLabelVM(
    val markerTitle: String?,
    val markerSubTitle: String?,
    val pickupTitle: String?,
    val dropOffTitle: String?,
    val minDistanceRestrictionMsg: String,
    val restrictedAreaMsg: String
)
