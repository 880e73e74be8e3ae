/*
 * Groups an order's id, status and vehicle details, all nullable.
 */
package app.order

data class OrderAttribute(
    val orderId: String?,
    val orderStatus: String?,
    val vehicleId: Int?,
    val vehicleName: String?
)
