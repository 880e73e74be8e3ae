package app.deliverytime2

import app.deliverytime.DeliveryTimeInfo
import app.fare2.DeliveryConfig
import composite.repo.ValueStream
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeRequest
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.VeldaLiaConfigRequest

/**
 * Delivery time configs for the vehicles of a booking; DeliveryTimeRepoImpl fetches them from the
 * delivery time service.
 */
interface DeliveryTimeRepo : ValueStream<DeliveryTimeInfo> {
    suspend fun fetchConfigForVehicle(configRequest: VeldaLiaConfigRequest): DeliveryConfig.DeliveryTimeConfig?

    suspend fun refresh(request: DeliveryTimeRequest)
}

/** What DeliveryTimeRepoFactory builds and hands out as a DeliveryTimeRepo. */
interface DeliveryTimeRepoInternal : DeliveryTimeRepo
