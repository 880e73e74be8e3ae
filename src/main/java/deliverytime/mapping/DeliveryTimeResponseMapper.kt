package deliverytime.mapping

import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeConfigAM
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeResponse
import app.deliverytime.DeliveryTimeInfo
import app.fare2.DeliveryConfig.DeliveryTimeConfig
import app.fare2.DeliveryTimeOption.GroupedDeliveryTimeOption
import app.fare2.DeliveryTimeOption.StandardDeliveryTimeOption

/**
 * Turns a DeliveryTimeResponse into DeliveryTimeInfo without filtering or reordering any entries.
 */
class DeliveryTimeResponseMapper {
    /**
     * Makes one option entry for each entry in veldaLiaConfigs, in the same order. An empty list
     * gives no options.
     */
    operator fun invoke(config: DeliveryTimeResponse): DeliveryTimeInfo {
        val list = config.veldaLiaConfigs
        return DeliveryTimeInfo(
            deliveryTimeOptions = list.map { mapDeliveryTimeConfig(it) },
        )
    }

    /**
     * Copies every field across unchanged and always builds both options. Only the grouped option
     * receives incentiveInfo and cashback.
     */
    fun mapDeliveryTimeConfig(config: DeliveryTimeConfigAM): DeliveryTimeConfig {
        return DeliveryTimeConfig(
            vehicleId = config.vehicleId,
            standardDeliveryOption = StandardDeliveryTimeOption(
                title = config.standardDeliveryConfig.title,
                deliveryTimeMsg = config.standardDeliveryConfig.deliveryTimeMsg,
                description = config.standardDeliveryConfig.description,
                capacityMsg = config.standardDeliveryConfig.capacityMsg,
                deliveryTimestamp = config.standardDeliveryConfig.deliveryTimestamp,
                capacity = config.standardDeliveryConfig.capacity,
            ),
            groupedDeliveryTimeOption = GroupedDeliveryTimeOption(
                title = config.groupedDeliveryConfig.title,
                deliveryTimeMsg = config.groupedDeliveryConfig.deliveryTimeMsg,
                description = config.groupedDeliveryConfig.description,
                capacityMsg = config.groupedDeliveryConfig.capacityMsg,
                deliveryTimestamp = config.groupedDeliveryConfig.deliveryTimestamp,
                capacity = config.groupedDeliveryConfig.capacity,
                incentiveInfo = config.groupedDeliveryConfig.incentiveInfo,
                cashback = config.groupedDeliveryConfig.cashback,
            )
        )
    }
}
