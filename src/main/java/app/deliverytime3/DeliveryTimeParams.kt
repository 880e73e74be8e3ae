/*
 * Carries the delivery-time config and vehicle name into the interactor.
 */
package app.deliverytime3

import app.fare2.DeliveryConfig

data class DeliveryTimeParams(
    val deliveryTimeConfig: DeliveryConfig.DeliveryTimeConfig,
    val vehicleName: String,
)
