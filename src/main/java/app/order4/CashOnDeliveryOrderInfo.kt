/*
 * Pairs an order's optional selected vehicle id with its optional cash-on-delivery service.
 */
package app.order4

import app.order.vas.ValueAddedService

data class CashOnDeliveryOrderInfo(
    val selectedVehicleId: Int?,
    val selectedCashOnDeliveryVAS: ValueAddedService.CashOnDeliveryVas?
)
