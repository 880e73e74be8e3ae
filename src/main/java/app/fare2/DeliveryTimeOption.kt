/*
 * Two delivery time choices that share display text, a timestamp and a capacity; the grouped
 * choice adds incentive text and a cashback amount.
 */
package app.fare2

sealed class DeliveryTimeOption {
    data class StandardDeliveryTimeOption(
        val title: String,
        val deliveryTime: String,
        val description: String,
        val capacityMsg: String,
        val deliveryTimeStamp: Long,
        val capacity: Int,
    ) : DeliveryTimeOption()

    /**
     * DeliveryConfig.DeliveryTimeConfig requires exactly one of each variant.
     */
    data class GroupedDeliveryTimeOption(
        val title: String,
        val deliveryTime: String,
        val description: String,
        val capacityMsg: String,
        val deliveryTimeStamp: Long,
        val capacity: Int,
        val incentiveInfo: String,
        val cashback: Int,
    ) : DeliveryTimeOption()
}
