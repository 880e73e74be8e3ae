package app.order5

import app.time.Timestamp

/**
 * Extends Order directly rather than RebookableOrder, and takes Spot service details. Scheduled
 * date and times stay as raw Strings, and newOrderCrn and sourceTag may be null.
 */
data class DraftOrderDM(
    override val crnNumber: String,
    override val createdAt: Timestamp,
    override val serviceDetails: ServiceDetails.SpotServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus,
    override val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
    override val vasType: VasType?,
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
): Order(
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
