/*
 * Decodes a trip detail payload with kotlinx.serialization, mapping its snake_case JSON keys onto
 * the trip order, vehicle, business customer, chat info, invoice flag, express booking config and
 * driver's current order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only order, vehicle and businessCustomer lack defaults, so under default Json settings their
 * keys must be present, with businessCustomer allowed to be null; the other four fields decode as
 * null when their keys are absent.
 */
@Serializable
data class TripDetailResponse(
    @SerialName("trip") val order: TripOrderResponse,
    val vehicle: Vehicle,
    @SerialName("business_customer") val businessCustomer: BusinessCustomer?,
    @SerialName("chat") val chatInfo: ChatInfoAM? = null,
    @SerialName("is_consolidated_invoice_enabled") val isConsolidatedInvoiceEnabled: Boolean? = null,
    @SerialName("express_booking_config") val expressBookingConfig: ExpressBookingConfig? = null,
    @SerialName("driver_current_order") val driverCurrentOrderDetails: DriverCurrentOrderDataAM? = null,
)
