/*
 * Holds the two flows the cash-on-delivery interactor is built with: per-vehicle-id option lists
 * and order info.
 */
package app.cashondelivery

import app.booking.options.CashOnDelivery2
import app.order4.CashOnDeliveryOrderInfo
import kotlinx.coroutines.flow.Flow

data class CashOnDeliveryParams(
    val vehicleIdToCODMapStream: Flow<Map<Int, List<CashOnDelivery2>>>,
    val orderInfoStream: Flow<CashOnDeliveryOrderInfo>
)
