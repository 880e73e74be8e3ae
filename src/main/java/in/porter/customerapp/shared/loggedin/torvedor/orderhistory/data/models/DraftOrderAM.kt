/*
 * Models a draft order read from JSON with kotlinx.serialization, mapping snake_case keys onto
 * Kotlin properties, several of which override members of OrderAM. A key whose property has no
 * default must be present or decoding fails, while keys with defaults may be left out of the
 * input.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization uses the class serial name "Draft" to identify this subtype of
 * OrderAM. For isExpressBooking, an absent key gives false, but an explicit JSON null gives null.
 */
@Serializable
@SerialName("Draft")
data class DraftOrderAM(
    @SerialName("draft_order_id") override val crnNumber: String,
    @SerialName("order_status") override val orderStatusAM: OrderStatusAM,
    @SerialName("order_created_at") override val createdAt: Long,
    @SerialName("scheduled_date") val scheduledDate: String,
    @SerialName("schedule_start_time") val scheduledStartTime: String,
    @SerialName("schedule_end_time") val scheduledEndTime: String,
    @SerialName("geo_region_id") val geoRegionId: Int,
    @SerialName("service_details") override val serviceDetailsAM: ServiceDetailsAM.SpotServiceDetailsAM,
    @SerialName("is_business_customer") val isBusinessCustomer: Boolean,
    @SerialName("route_details") override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
    @SerialName("total_amount") override val totalAmount: OrderHistoryTotalAmountAM? = null,
    @SerialName("rebooking_enabled") override val rebookingEnabled: Boolean,
    @SerialName("pay_online_enabled") val payOnlineEnabled: Boolean,
    @SerialName("muneemji_enabled") val muneemjiEnabled: Boolean,
    @SerialName("vas_type") val vasType: OrderVASTypeAM? = null,
    @SerialName("order_crn") val newCrn: String? = null,
    @SerialName("is_express_booking") val isExpressBooking: Boolean? = false,
    @SerialName("is_pod_order") val isPodOrder: Boolean = false,
    @SerialName("order_tags") val sourceTag: List<SourceTagAM>? = null,
    @SerialName("is_cod_order") val isCodOrder: Boolean = false
) : OrderAM()
