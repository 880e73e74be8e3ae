/*
 * Maps an ended trip order from the domain model back into the TripOrderResponse.EndedOrder
 * response model. Each field is either copied or converted with a toAM extension imported from
 * several packages, and timestamps go through unixMillisLong.
 */
package app.fare3

import serializers4.toAM
import app.order5.toAM
import app.fare3.TripOrder
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripsDriverAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.toAM

/**
 * Holds no state, so one instance can be reused for any number of orders.
 */
class TripOrderMapper2 {
    /**
     * Some fields are renamed on the way: crn becomes crnNumber, createdAt becomes createdAtTime
     * and canRebook becomes isRebookingAllowed. The driver is cut down to an EndedDriver with only
     * name, vehicle number and rating. The value-added services are mapped element by element, so
     * an empty list stays empty.
     */
    fun mapToEndedOrderAM(order: TripOrder.ClosedTripOrder.EndedTripsOrder) =
        TripOrderResponse.EndedOrder(
            crnNumber = order.crn,
            geoRegionId = order.geoRegionId,
            createdAtTime = order.createdAt.unixMillisLong,
            pickupTime = order.pickupTime.unixMillisLong,
            routeDetails = order.routeDetails.toAM(),
            vehicleId = order.vehicleId,
            valueAddedServices = order.valueAddedServices.map { it.toAM() },
            latestPath = order.latestPath.toAM(),
            isEditAllowed = order.isEditAllowed,
            isRebookingAllowed = order.canRebook,
            completedFareDetails = order.completedFareDetails.toAM(),
            paymentDetails = order.paymentDetails.toAM(),
            endedDriver = order.driver.let { TripsDriverAM.EndedDriver(it.name, it.vehicleNumber, it.rating) },
            mapImageUrl = order.mapImageUrl,
            toAddressTitle = order.toAddressTitle,
            cashPayable = order.cashPayable,
            payOnline = order.payOnline,
            ratingReasons = order.ratingReasons,
            lowRatingThreshold = order.lowRatingThreshold,
            canShareViaWhatsApp = order.canShareViaWhatsApp,
            isFareUpdated = order.isFareUpdated,
            breachMessage = order.breachMessage,
            paymentMode = order.paymentMode,
            tripEndTime = order.tripEndTime,
            shouldCollectPaymentViaMuneemji = order.shouldCollectPaymentViaMuneemji,
            sourceTag = order.sourceTag.toAM()
        )
}
