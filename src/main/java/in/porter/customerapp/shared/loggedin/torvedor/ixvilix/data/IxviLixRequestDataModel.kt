/*
 * Holds a request body naming an order, the customer's acknowledgement of its delivery note, and
 * that note's status.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.ixvilix.data

import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from JSON keys: crnNumber serializes as order_id.
 */
@Serializable
data class IxviLixRequestDataModel(
    @SerialName("order_id") val crnNumber: String,
    @SerialName("customer_ack") val customerDnStatus: CustomerDnStatus,
    @SerialName("status") val status: DeliveryNoteStatus
)
