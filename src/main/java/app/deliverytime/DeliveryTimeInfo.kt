/*
 * Holds a list of delivery time configs as one value.
 */
package app.deliverytime

import app.fare2.DeliveryConfig.DeliveryTimeConfig

data class DeliveryTimeInfo(val configs: List<DeliveryTimeConfig>)
