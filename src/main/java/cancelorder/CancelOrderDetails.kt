/*
 * Identifies an order by orderCrn, with its status and category as plain strings.
 */
package cancelorder

data class CancelOrderDetails(
    val orderCrn: String,
    val orderStatus: String,
    val orderCategory: String
)
