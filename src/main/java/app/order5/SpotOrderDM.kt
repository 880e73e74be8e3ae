/*
 * Holds a spot order: fields shared with Order2 are passed up to its constructor, while spot-only
 * data such as region, payment flags, order type and source tags stays on this class.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * serviceDetails is narrowed to SpotServiceDetails, so a spot order's vehicleId is a non-null Int;
 * sourceTag can be null as well as empty.
 */
data class SpotOrder(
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
    val orderType: OrderType2,
    val sourceTag: List<SourceTag>?
) : Order2(
    crnNumber = crnNumber,
    createdAt = createdAt,
    serviceDetails = serviceDetails,
    orderHistoryAddressDetails = orderHistoryAddressDetails,
    orderStatus = orderStatus,
    rebookingEnabled = rebookingEnabled,
    totalAmount = totalAmount,
    vasType = vasType,
    isPodOrder = isPodOrder,
    isCodOrder = isCodOrder
)
