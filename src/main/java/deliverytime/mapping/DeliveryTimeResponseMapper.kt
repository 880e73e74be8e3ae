/*
 * Converts a delivery time response into DeliveryTimeInfo by turning each per-vehicle config into
 * a DeliveryTimeConfig with a standard and a grouped delivery time option. invoke walks the list
 * and hands each entry to mapDeliveryTimeConfig. The class keeps no state, so its methods can be
 * called in any order.
 */
package deliverytime.mapping

import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeConfigAM
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeResponse
import app.deliverytime.DeliveryTimeInfo
import app.fare2.DeliveryConfig.DeliveryTimeConfig
import app.fare2.DeliveryTimeOption.GroupedDeliveryTimeOption
import app.fare2.DeliveryTimeOption.StandardDeliveryTimeOption

class DeliveryTimeResponseMapper {
    /**
     * Makes one option entry for each entry in veldaLiaConfigs, in the same order. An empty list
     * gives no options.
     */
    operator fun invoke(config: DeliveryTimeResponse): DeliveryTimeInfo {
        val list = config.veldaLiaConfigs
        // map runs over the list front to back, so two entries for vehicles 3 and 7 end up as
        // configs at index 0 and 1 in that order.
        return DeliveryTimeInfo(
            configs = list.map { mapDeliveryTimeConfig(it) },
        )
    }

    /**
     * Copies fields one to one, only renaming them: the source's deliveryTimeMsg becomes
     * deliveryTime and deliveryTimestamp becomes deliveryTimeStamp.
     */
    fun mapDeliveryTimeConfig(config: DeliveryTimeConfigAM): DeliveryTimeConfig {
        // The grouped option gets the same six fields as the standard option, plus incentiveInfo
        // and cashback, which the standard option never receives.
        return DeliveryTimeConfig(
            vehicleId = config.vehicleId,
            standardDeliveryTimeOption = StandardDeliveryTimeOption(
                title = config.standardDeliveryConfig.title,
                deliveryTime = config.standardDeliveryConfig.deliveryTimeMsg,
                description = config.standardDeliveryConfig.description,
                capacityMsg = config.standardDeliveryConfig.capacityMsg,
                deliveryTimeStamp = config.standardDeliveryConfig.deliveryTimestamp,
                capacity = config.standardDeliveryConfig.capacity,
            ),
            groupedDeliveryTimeOption = GroupedDeliveryTimeOption(
                title = config.groupedDeliveryConfig.title,
                deliveryTime = config.groupedDeliveryConfig.deliveryTimeMsg,
                description = config.groupedDeliveryConfig.description,
                capacityMsg = config.groupedDeliveryConfig.capacityMsg,
                deliveryTimeStamp = config.groupedDeliveryConfig.deliveryTimestamp,
                capacity = config.groupedDeliveryConfig.capacity,
                incentiveInfo = config.groupedDeliveryConfig.incentiveInfo,
                cashback = config.groupedDeliveryConfig.cashback,
            )
        )
    }
}
