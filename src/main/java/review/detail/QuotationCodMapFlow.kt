/*
 * Turns each quotations update into a map from vehicle id to cash on delivery options, by wrapping
 * the downstream collector in a collector that converts and forwards every upstream value, one map
 * per update.
 */
package review.detail

import app.booking.options.CashOnDelivery2
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.rest.model.getVehicleIdToCashOnDeliveryMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every quotations update to a map of vehicle id to its cash on delivery options.
 */
class QuotationCodMapFlow(
  val upstream: Flow<QuotationsData>
) : Flow<Map<Int, List<CashOnDelivery2>>> {
  override suspend fun collect(collector: FlowCollector<Map<Int, List<CashOnDelivery2>>>) {
    // Upstream is collected again each time this flow is collected.
    upstream.collect(QuotationCodMapCollector(collector))
  }

  class QuotationCodMapCollector(
    private val downstream: FlowCollector<Map<Int, List<CashOnDelivery2>>>
  ) : FlowCollector<QuotationsData> {
    override suspend fun emit(value: QuotationsData) {
      val vehicleIdToCashOnDeliveryMap = value.quotations.getVehicleIdToCashOnDeliveryMap()
      // The map is always emitted, even when empty, so downstream replaces its previous map.
      downstream.emit(vehicleIdToCashOnDeliveryMap)
    }
  }
}
