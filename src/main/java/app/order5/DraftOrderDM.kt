/*
 * Describes a draft order that extends Order2 directly rather than RebookableOrder, adding
 * scheduling, region, payment and booking flags on top of the shared order fields it forwards.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * rebookingEnabled is a plain property rather than an override, yet it is still passed to Order2;
 * the schedule date and times stay as unparsed strings.
 */
data class DraftOrderDM(
    override val crnNumber: String,
    override val createdAt: DateTimeUtils,
    override val serviceDetails: ServiceDetails2.SpotServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus2,
    val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
    override val vasType: VasType2?,
    override val isPodOrder: Boolean,
    override val isCodOrder: Boolean,
    val isBusinessCustomer: Boolean,
    val geoRegionId: Int,
    val payOnlineEnabled: Boolean,
    val muneemjiEnabled: Boolean,
    val scheduledDate: String,
    val scheduledStartTime: String,
    val scheduledEndTime: String,
    val newOrderCrn: String?,
    val isExpressBooking: Boolean,
    val sourceTag: List<SourceTag>?,
): Order2(
    crnNumber,
    createdAt,
    serviceDetails,
    orderHistoryAddressDetails,
    orderStatus,
    rebookingEnabled,
    totalAmount,
    vasType,
    isPodOrder,
    isCodOrder,
)
