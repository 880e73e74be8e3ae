/*
 * Builds a SpotOrder from a trip detail response. Status, rebooking, totals and the payment flags
 * are decided by which TripOrderResponse subtype the order is. Addresses come from the injected
 * RouteDetailsMapper, and the route kind alone sets the order type. The labour VAS type and the
 * POD and COD flags come from scanning the order's valueAddedServices list.
 */
package orderhistory.mapper

import app.duration2.DateTimeUtils
import app.order5.OrderStatus
import app.order5.OrderType2
import app.order5.ServiceDetails2
import app.order5.SpotOrder
import app.order5.TotalAmount
import app.order5.VasType
import `in`.porter.customerapp.shared.loggedin.model.LabourDetails
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM

/**
 * routeDetailsMapper is called once per map call, to turn order.routeDetails into address details.
 */
class TripDetailMapper(private val routeDetailsMapper: RouteDetailsMapper) {
    fun map(response: TripDetailResponse): SpotOrder {
        // The orderStatus when lists every subtype with no else, so a new TripOrderResponse
        // subtype must be mapped there before this compiles. The rebooking, total, payOnline and
        // muneemji whens fall through to else and yield false or null instead.
        val order = response.order
        // The vehicle id and display name become the service details, and the selected V2 icon is
        // used as the icon URL.
        val vehicle = response.vehicle
        // Statuses collapse as follows. NotStarted, Started, Booked, Breached and Outstation are
        // LIVE. UnAllocated and Booking are SEARCHING. Ended and Completed are COMPLETED, and
        // Draft is UPCOMING. Only cancelled and ended orders read isRebookingAllowed.
        // payOnlineEnabled is false in every branch, and muneemjiEnabled is true only for an ended
        // order with shouldCollectPaymentViaMuneemji set. isBusinessCustomer is true whenever
        // businessCustomerUuid is non-null.
        return SpotOrder(
            crnNumber = order.crnNumber,
            createdAt = DateTimeUtils.invoke(order.createdAtTime),
            serviceDetails = ServiceDetails2.SpotServiceDetails(
                vehicleId = vehicle.id,
                serviceName = vehicle.displayName,
                serviceIconUrl = vehicle.icons.iconsV2.selected
            ),
            orderStatus = when (order) {
                is TripOrderResponse.DraftOrder -> OrderStatus.UPCOMING
                is TripOrderResponse.CancelledOrder -> OrderStatus.CANCELLED
                is TripOrderResponse.EndedOrder -> OrderStatus.COMPLETED
                is TripOrderResponse.NotStartedOrder -> OrderStatus.LIVE
                is TripOrderResponse.StartedOrder -> OrderStatus.LIVE
                is TripOrderResponse.UnAllocatedOrder -> OrderStatus.SEARCHING
                is TripOrderResponse.BookingOrder -> OrderStatus.SEARCHING
                is TripOrderResponse.BookedOrder -> OrderStatus.LIVE
                is TripOrderResponse.BreachedOrder -> OrderStatus.LIVE
                is TripOrderResponse.OutstationOrder -> OrderStatus.LIVE
                is TripOrderResponse.CompletedOrder -> OrderStatus.COMPLETED
            },
            rebookingEnabled = when (order) {
                is TripOrderResponse.CancelledOrder -> order.isRebookingAllowed
                is TripOrderResponse.EndedOrder -> order.isRebookingAllowed
                is TripOrderResponse.DraftOrder -> false
                is TripOrderResponse.NotStartedOrder -> false
                is TripOrderResponse.StartedOrder -> false
                is TripOrderResponse.UnAllocatedOrder -> false
                else -> false
            },
            totalAmount = when (order) {
                is TripOrderResponse.DraftOrder -> null
                is TripOrderResponse.CancelledOrder -> {
                    // Cancelled orders also carry completed fare details, so they show a total
                    // just like ended orders. netFare maps to amount and amountPayable maps
                    // to amountPayable. Draft and in-progress orders get no total.
                    val billDetail = order.completedFareDetails.billDetails
                    // For example, netFare 450 with amountPayable 300 gives amount 450 and
                    // amountPayable 300.
                    TotalAmount(
                        amount = billDetail.netFare,
                        amountPayable = billDetail.amountPayable
                    )
                }
                is TripOrderResponse.EndedOrder -> {
                    // A CompletedOrder is not matched here and falls to else. Even though its
                    // status maps to COMPLETED, it gets a null total.
                    val billDetail = order.completedFareDetails.billDetails
                    TotalAmount(
                        amount = billDetail.netFare,
                        amountPayable = billDetail.amountPayable
                    )
                }
                is TripOrderResponse.NotStartedOrder -> null
                is TripOrderResponse.StartedOrder -> null
                is TripOrderResponse.UnAllocatedOrder -> null
                else -> null
            },
            vasType = order.valueAddedServices.filterIsInstance<LabourDetails>().map {
                // Only LabourDetails entries are mapped, and the first in list order wins. For
                // example, [HelperVAS, HelperPlusLabourVAS] gives HELPER, and a list with no
                // labour entry gives null.
                when(it){
                    LabourDetails.HelperPlusLabourVAS -> VasType.HELPER_PLUS_LABOUR
                    LabourDetails.HelperVAS -> VasType.HELPER
                }
            }.firstOrNull(),
            isBusinessCustomer = order.businessCustomerUuid != null,
            geoRegionId = order.geoRegionId,
            orderHistoryAddressDetails = routeDetailsMapper.map(order.routeDetails),
            orderType = when (order.routeDetails) {
                is RouteDetailsAM.OnDemandRoute -> OrderType2.ON_DEMAND
                is RouteDetailsAM.RentalRoute -> OrderType2.RENTAL
            },
            payOnlineEnabled = when (order) {
                is TripOrderResponse.DraftOrder -> false
                is TripOrderResponse.CancelledOrder -> false
                is TripOrderResponse.EndedOrder -> false
                is TripOrderResponse.NotStartedOrder -> false
                is TripOrderResponse.StartedOrder -> false
                is TripOrderResponse.UnAllocatedOrder -> false
                else -> false
            },
            muneemjiEnabled = when (order) {
                is TripOrderResponse.DraftOrder -> false
                is TripOrderResponse.CancelledOrder -> false
                is TripOrderResponse.EndedOrder -> order.shouldCollectPaymentViaMuneemji
                is TripOrderResponse.NotStartedOrder -> false
                is TripOrderResponse.StartedOrder -> false
                is TripOrderResponse.UnAllocatedOrder -> false
                else -> false
            },
            isPodOrder = order.valueAddedServices.any { it is ValueAddedServiceAM.DeliveryNoteVAS },
            isCodOrder = order.valueAddedServices.any { it is ValueAddedServiceAM.CashOnDeliveryVAS },
            sourceTag = order.sourceTag.toDM(),
        )
    }
}
