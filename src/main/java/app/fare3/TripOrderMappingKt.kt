/*
 * Builds closed-trip domain values from ended and cancelled order responses. EndedOrder.toDM turns
 * an ended response, plus the caller's vehicle, customer and chat info, into an ended trip order.
 * ReallocationInfo.toDM converts a cancelled order's reallocation details. TripOrderMapper uses
 * the first for ended responses and the second when building cancelled orders.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.model.toDM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.CancelledOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse.EndedOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import app.chat3.toDM
import app.time.Timestamp
import app.fare3.TripDriverInfo.EndedDriverInfo
import app.fare3.TripOrder.ClosedTripOrder
import app.fare3.TripOrder.ClosedTripOrder.EndedTripsOrder as EndedTripOrder

/**
 * endedDriver is read without a safe call, so an ended response always carries a driver, which is
 * reduced to its name, vehicle number and rating.
 */
fun EndedOrder.toDM(
    vehicle: Vehicle,
    customer: BusinessCustomer?,
    chatInfoAM: ChatInfoAM?
): EndedTripOrder {
    // A missing latestPath becomes an empty path with EditedCount(0, 0, 0), and a null
    // isEditAllowed becomes false, matching the defaults TripOrderMapper uses for the other
    // states.
    return EndedTripOrder(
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
        vehicleId = vehicleId,
        driver = EndedDriverInfo(
            endedDriver.name,
            endedDriver.vehicleNumber,
            endedDriver.rating
        ),
        completedFareDetails = completedFareDetails.toDM(),
        paymentDetails = paymentDetails.toDM(),
        toAddressTitle = toAddressTitle,
        cashPayable = cashPayable,
        payOnline = payOnline,
        ratingReasons = ratingReasons,
        lowRatingThreshold = lowRatingThreshold,
        canShareViaWhatsApp = canShareViaWhatsApp,
        isFareUpdated = isFareUpdated,
        breachMessage = breachMessage,
        paymentMode = paymentMode,
        tripEndTime = tripEndTime,
        shouldCollectPaymentViaMuneemji = shouldCollectPaymentViaMuneemji,
        consignmentNotePdfUrl = consignmentNotePdfUrl,
        latestPath = latestPath?.toDM() ?: LatestPathDM(
            emptyList(),
            EditedCount(0, 0, 0)
        ),
        isEditAllowed = isEditAllowed ?: false,
        sourceTag = sourceTag.toDM()
    )
}

/**
 * Passes the reallocated order id and its source positionally, so the domain constructor must keep
 * that parameter order.
 */
fun CancelledOrder.ReallocationInfo.toDM() = ClosedTripOrder.CancelledTripsOrder.ReallocationInfo(
    reallocatedOrderId,
    reallocationSource
)
