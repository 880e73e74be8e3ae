/*
 * Carries an order's edited locations, edit counts, optional quotation id and timestamp.
 */
package pelvano.dm

import app.fare3.EditedCount

data class EditConfirmationRequestDM(
    val orderCrn: String,
    val quotationUuid: String?,
    val locationDetails: LocationDetailsDM,
    val editedCount: EditedCount,
    val timestamp: Long
)
