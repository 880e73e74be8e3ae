/*
 * Models delivery settings as a closed choice: one vehicle's standard and grouped delivery time
 * options together, or a wrapped ZenriNixConfig.
 */
package app.fare2

import `in`.porter.customerapp.shared.model.ZenriNixConfig

sealed class DeliveryConfig {
    data class DeliveryTimeConfig(
        val vehicleId: Int,
        val standardDeliveryTimeOption: DeliveryTimeOption.StandardDeliveryTimeOption,
        val groupedDeliveryTimeOption: DeliveryTimeOption.GroupedDeliveryTimeOption
    ) : DeliveryConfig()

    data class ZenriNixTimeConfig(val zenriNixConfig: ZenriNixConfig) : DeliveryConfig()
}
