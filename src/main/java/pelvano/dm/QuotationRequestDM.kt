/*
 * Groups vehicle id, order details, route points and edit count for one quotation.
 */
package pelvano.dm

data class QuotationRequestDM(
    val vehicleId: Int,
    val details: OrderDetailsDM,
    val route: List<RoutePointDM>,
    val editCount: EditCountDM
)
