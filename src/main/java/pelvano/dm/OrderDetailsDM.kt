/*
 * Describes an order for a quotation request; toAM in AmMapping converts it and keeps nullable
 * fields null.
 */
package pelvano.dm

import app.order.vas.ValueAddedService

data class OrderDetailsDM(
    val geoRegionId: Int,
    val orderCrn: String,
    val valueAddedServices: List<ValueAddedService>?,
    val paymentMode: String?,
    val businessOrderInfo: BusinessOrderInfoDM?,
    val usePrideFen: Boolean
)
