/*
 * Serializable request body that confirms an edit to an order, carrying its identifier, location
 * details, edit counts and a timestamp under snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.EditedCountAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * timestamp has no SerialName, so its JSON key stays timestamp; quotationUuid becomes null when
 * left out.
 */
@Serializable
data class EditConfirmationRequestAM(
    @SerialName("order_crn")
    val orderCrn: String,
    @SerialName("quotation_uuid")
    val quotationUuid: String? = null,
    @SerialName("location_details")
    val locationDetails: LocationDetailsAM,
    @SerialName("edited_count")
    val editedCount: EditedCountAM,
    val timestamp: Long,
)
