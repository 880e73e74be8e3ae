/*
 * Holds cash-on-delivery data: lists of CashOnDelivery2 keyed by an Int vehicle id, plus order
 * info that may be null.
 */
package cashondelivery

import androidx.compose.runtime.internal.StabilityInferred
import app.booking.options.CashOnDelivery2
import app.order4.CashOnDeliveryOrderInfo

@StabilityInferred(parameters = 0)
data class CashOnDeliveryState(
    val vehicleIdToDeliveryNoteMap: Map<Int, List<CashOnDelivery2>>,
    val orderInfo: CashOnDeliveryOrderInfo?,
)
