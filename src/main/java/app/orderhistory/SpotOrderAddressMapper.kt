/*
 * Turns a SpotOrder into the OrderAddress2 variant that matches its order type, copying the source
 * address and waypoints.
 */
package app.orderhistory

import app.order5.OrderType2
import app.order5.SpotOrder
import app.rebooking2.OrderAddress2
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.MissingDestinationAddressException

class SpotOrderAddressMapper {
    /**
     * As an expression with no else, this when must cover every OrderType2 value.
     */
    operator fun invoke(order: SpotOrder) = when(order.orderType) {
         OrderType2.ON_DEMAND -> {
            val addressDetails = order.orderHistoryAddressDetails
            // On-demand addresses require a destination, so a null one throws
            // MissingDestinationAddressException instead of building a partial address.
            OrderAddress2.OnDemandOrderAddress(
                sourceAddress = addressDetails.sourceAddress,
                orderWayPointInfo = addressDetails.wayPointInfo,
                destinationAddress = addressDetails.destinationAddress ?: throw MissingDestinationAddressException
            )
        }
        OrderType2.RENTAL -> {
            val addressDetails = order.orderHistoryAddressDetails
            // Rental addresses carry no destination, so a missing one is never checked here.
            OrderAddress2.RentalOrderAddress(
                sourceAddress = addressDetails.sourceAddress,
                orderWayPointInfo = addressDetails.wayPointInfo
            )
        }
    }

}
