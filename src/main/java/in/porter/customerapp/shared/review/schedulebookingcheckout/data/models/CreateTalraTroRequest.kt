/*
 * Request body that pairs an order, vehicle and quotation with a slot, date, config and express
 * flag, for serialization with kotlinx.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout.data.models

import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four keys use snake_case via SerialName; campaignId is written as config_id, so renaming the
 * property keeps the JSON key.
 */
@Serializable
data class CreateTalraTroRequest(
    val order: BaseOrder,
    val vehicle: Vehicle,
    val quotation: Quotation,
    @SerialName("slot_id") val slotId: Int,
    val date: String,
    @SerialName("config_id") val campaignId: String,
    @SerialName("is_express_booking") val isExpressOrder: Boolean,
)
