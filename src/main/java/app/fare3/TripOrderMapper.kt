/*
 * Converts a trip order response into the app's TripOrder domain model, picking the subtype from
 * the response's state. Unallocated, not-started, started and draft responses become active trip
 * orders. Cancelled and ended responses become closed ones, and the ended case is handed to
 * EndedOrder.toDM. The caller's vehicle, customer and chat info are passed into every order that
 * is built, next to the response's own fields. Nested response models go through their toDM
 * extensions, and a missing latest path or edit flag gets a fixed default.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.model.toDM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.DriverCurrentOrderDataAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.CancelledOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.DraftOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.EndedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.NotStartedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.StartedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.UnAllocatedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.BookedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.BookingOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.BreachedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.CompletedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.OutstationOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import app.chat3.toDM
import app.time.Timestamp
import serializers4.toDM
import app.fare3.TripDriverInfo.CancelledDriverInfo
import app.fare3.TripDriverInfo.LiveDriverInfo
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.TripOrder.ClosedTripOrder

/**
 * Holds no fields, so map depends only on its arguments and one instance can serve any number of
 * calls.
 */
class TripOrderMapper {

    /**
     * canEditOrder is read only for draft orders, where it sets isExpressBooking, and null counts
     * as false. Response kinds that are no trip order (booking, booked, breached, completed,
     * outstation) give null. driverCurrentOrderDataAM is read only for not-started orders and is ignored in
     * every other state.
     */
    fun map(
        order: TripOrderResponse,
        vehicle: Vehicle,
        customer: BusinessCustomer?,
        chatInfoAM: ChatInfoAM?,
        canEditOrder:Boolean?,
        driverCurrentOrderDataAM: DriverCurrentOrderDataAM?
    ): TripOrder? {
        // with(order) lets each branch read the response's properties unqualified, so names like
        // crnNumber and routeDetails resolve against the subtype that the when has smart-cast to.
        return with(order) {
            // The when is used as an expression with no else branch, so it must cover every
            // TripOrderResponse subtype. A new subtype will not compile until it is given a branch
            // here or added to the null list at the end.
            when (this) {
                is UnAllocatedOrder -> {
                    // An unallocated order carries no driver info. A null latestPath becomes an
                    // empty path with EditedCount(0, 0, 0), and a null isEditAllowed becomes
                    // false. Most arguments are positional, and goodsTypeId is named in its own
                    // slot so that quantityOfGoods and businessOrderInfo can follow positionally.
                    // Reordering the constructor's parameters could therefore shift values between
                    // fields of the same type without a compile error.
                    ActiveTripOrder.UnallocatedTripsOrder(
                        crnNumber,
                        geoRegionId,
                        Timestamp(createdAtTime),
                        Timestamp(pickupTime),
                        routeDetails.toDM(),
                        vehicle,
                        shareText,
                        valueAddedServices.map { it.toDM() },
                        customer,
                        chatInfoAM?.toDM(),
                        estimatedFareDetails.toDM(),
                        shouldExpandInfo,
                        message,
                        reallocationSource,
                        consignmentNotePdfUrl,
                        shouldDisplayVehicleName,
                        goodsTypeId = goodsTypeId,
                        goodsTypeName = goodsTypeName,
                        quantityOfGoods,
                        businessOrderInfo,
                        sourceTag = sourceTag.toDM(),
                        latestPath = latestPath?.toDM() ?: LatestPathDM(
                            emptyList(),
                            EditedCount(0, 0, 0)
                        ),
                        isEditAllowed = isEditAllowed ?: false
                    )
                }

                is NotStartedOrder -> {
                    // A not-started order reads liveDriver without a null check and keeps its
                    // name, vehicle number and contact number. It uses the response's *TimeStamp
                    // fields and the *Data waiting fields, and it is the only branch that passes
                    // driverCurrentOrderDataAM. A null midWaypoints stays null, while an empty
                    // list stays empty.
                    ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder(
                        crnNumber,
                        geoRegionId = geoRegionId,
                        Timestamp(createdAtTime),
                        Timestamp(pickupTime),
                        routeDetails.toDM(),
                        vehicle,
                        shareText,
                        valueAddedServices.map { it.toDM() },
                        customer,
                        chatInfoAM?.toDM(),
                        estimatedFareDetails.toDM(),
                        shouldExpandInfo,
                        message,
                        LiveDriverInfo(
                            liveDriver.name,
                            liveDriver.vehicleNumber,
                            liveDriver.contactNumber
                        ),
                        porterRewardConfig?.toDM(),
                        consignmentNotePdfUrl,
                        latestPath = latestPath?.toDM() ?: LatestPathDM(
                            emptyList(),
                            EditedCount(0, 0, 0)
                        ),
                        isEditAllowed ?: false,
                        tripStartedTimeStamp,
                        tripEndedTimeStamp,
                        markArrivedPickupTimeStamp,
                        markArrivedDropTimeStamp,
                        midWaypoints = midWaypoints?.map {
                            // Each response waypoint becomes a MidWaypoint with the same index and
                            // entry and exit timestamps, in the same order.
                            ActiveTripOrder.InProgressTripOrder.MidWaypoint(
                                index = it.index,
                                entryTimeStamp = it.entryTimeStamp,
                                exitTimeStamp = it.exitTimeStamp
                            )
                        },
                        freeWaitingTimeData,
                        waitingRatePerMinData,
                        waitingRateDescData,
                        driverCurrentOrderDataAM?.toDM(),
                        sourceTag.toDM()
                    )
                }

                is StartedOrder -> {
                    // A started order has the same leading fields as a not-started one, but its
                    // trip and arrival times come from differently named response fields
                    // (tripStartedTime, markArrivedPickupTime, and so on). Its waiting values are
                    // passed by name, and it receives no driver current order data. Both branches
                    // fill the reward config through a safe call, so a missing config gives null.
                    ActiveTripOrder.InProgressTripOrder.StartedTripsOrder(
                        crnNumber,
                        geoRegionId,
                        Timestamp(createdAtTime),
                        Timestamp(pickupTime),
                        routeDetails.toDM(),
                        vehicle,
                        shareText,
                        valueAddedServices.map { it.toDM() },
                        customer,
                        chatInfoAM?.toDM(),
                        estimatedFareDetails.toDM(),
                        shouldExpandInfo,
                        message,
                        LiveDriverInfo(
                            liveDriver.name,
                            liveDriver.vehicleNumber,
                            liveDriver.contactNumber
                        ),
                        porterRewardConfig?.toDM(),
                        consignmentNotePdfUrl,
                        latestPath = latestPath?.toDM() ?: LatestPathDM(
                            emptyList(),
                            EditedCount(0, 0, 0)
                        ),
                        isEditAllowed = isEditAllowed ?: false,
                        tripStartedTime,
                        tripEndedTime,
                        markArrivedPickupTime,
                        markArrivedDropTime,
                        midWaypoints = midWaypoints?.map {
                            // Same waypoint conversion as the not-started branch.
                            ActiveTripOrder.InProgressTripOrder.MidWaypoint(
                                index = it.index,
                                entryTimeStamp = it.entryTimeStamp,
                                exitTimeStamp = it.exitTimeStamp
                            )
                        },
                        freeWaitingTime = freeWaitingTime,
                        waitingRatePerMin = waitingRatePerMin,
                        waitingRateDesc = waitingRateDesc,
                        sourceTag = sourceTag.toDM()
                    )
                }

                is CancelledOrder -> {
                    // A cancelled order has no share text or estimated fare and carries
                    // completedFareDetails instead. When cancelledDriver is null, the driver slot
                    // is null. Otherwise only the name and vehicle number are kept, without a
                    // contact number. reallocationInfo goes through the ReallocationInfo.toDM
                    // extension, so a missing value stays null.
                    ClosedTripOrder.CancelledTripsOrder(
                        crnNumber,
                        geoRegionId,
                        Timestamp(createdAtTime),
                        Timestamp(pickupTime),
                        routeDetails.toDM(),
                        vehicle,
                        valueAddedServices.map { it.toDM() },
                        customer,
                        chatInfoAM?.toDM(),
                        isRebookingAllowed,
                        mapImageUrl,
                        cancelledDriver?.let { CancelledDriverInfo(it.name, it.vehicleNumber) },
                        cancellationReasonId,
                        reallocationInfo?.toDM(),
                        completedFareDetails.toDM(),
                        consignmentNotePdfUrl,
                        latestPath = latestPath?.toDM() ?: LatestPathDM(
                            emptyList(),
                            EditedCount(0, 0, 0)
                        ),
                        isEditAllowed = isEditAllowed ?: false,
                        sourceTag = sourceTag.toDM()
                    )
                }

                is EndedOrder -> {
                    // This call resolves against the smart-cast EndedOrder receiver. canEditOrder
                    // and driverCurrentOrderDataAM are not passed on, so they have no effect on
                    // ended orders.
                    toDM(
                        vehicle = vehicle,
                        customer = customer,
                        chatInfoAM = chatInfoAM
                    )
                }

                is DraftOrder -> {
                    // isExpressBooking comes from the caller's canEditOrder, not from the response.
                    ActiveTripOrder.DraftTripsOrder(
                        crnNumber,
                        geoRegionId = geoRegionId,
                        Timestamp(createdAtTime),
                        Timestamp(pickupTime),
                        routeDetails.toDM(),
                        vehicle,
                        shareText,
                        valueAddedServices.map { it.toDM() },
                        customer,
                        chatInfoAM?.toDM(),
                        estimatedFareDetails.toDM(),
                        shouldExpandInfo,
                        message,
                        null,
                        consignmentNotePdfUrl,
                        shouldDisplayVehicleName,
                        scheduledDate = scheduledDate,
                        scheduledStartTime = scheduledStartTime,
                        scheduledEndTime = scheduledEndTime,
                        orderCrn = orderCrn,
                        orderStatus = orderStatus.name,
                        isRescheduleEnabled = isRescheduleEnabled,
                        isExpressBooking = canEditOrder?:false,
                        latestPath = latestPath?.toDM() ?: LatestPathDM(
                            emptyList(),
                            EditedCount(0, 0, 0)
                        ),
                        isEditAllowed = isEditAllowed ?: false,
                        sourceTag = sourceTag.toDM(),
                        acceptedDriver = acceptedDriver?.let {
                            // In the draft branch, the positional live-driver slot is given null,
                            // and any driver comes only through acceptedDriver. A null
                            // acceptedDriver stays null; otherwise its name, vehicle number and
                            // contact number are kept. orderStatus is passed as its name property.
                            LiveDriverInfo(
                                it.name,
                                it.vehicleNumber,
                                it.contactNumber
                            )
                        }
                    )
                }

                is BookingOrder, is BookedOrder, is BreachedOrder, is CompletedOrder, is OutstationOrder -> null
            }
        }
    }
}
