/*
 * Fetches delivery time configuration from the data source in two ways. One is a single-vehicle
 * lookup that returns one mapped config directly. The other is a refresh that hands the whole
 * response to the composite repo's update. The single lookup builds its own request and reads the
 * business-customer flag when it is called. Refresh sends the caller's request unchanged.
 */
package app.deliverytime2

import app.delivery.DeliveryTimeRepository
import app.deliverytime.DeliveryTimeInfo
import app.fare2.DeliveryConfig
import app.loggedin.usecases.HasBusinessCustomerDetails
import composite.repo.DefaultCompositeRepo
import deliverytime.mapping.DeliveryTimeResponseMapper
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeRequest
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.VeldaLiaConfigRequest
import kotlin.coroutines.CoroutineContext

internal class DeliveryTimeRepoImpl(
    coroutineContext: CoroutineContext,
    private val service: DeliveryTimeRepository,
    private val deliveryTimeConfigMapper: DeliveryTimeResponseMapper,
    private val isBusinessCustomer: HasBusinessCustomerDetails
) : DeliveryTimeRepoInternal, DefaultCompositeRepo<DeliveryTimeInfo>(
    listOf(),
    coroutineContext
) {
    override suspend fun fetchConfigForVehicle(
        configRequest: VeldaLiaConfigRequest
    ): DeliveryConfig.DeliveryTimeConfig? {
        // Wraps the single vehicle request in a one-element list.
        val request = DeliveryTimeRequest(
            isBusinessCustomer = isBusinessCustomer.invoke(),
            veldaLiaConfigRequest = listOf(configRequest)
        )
        // A null response throws here; a null return is reserved for a vehicle that is missing
        // from the response.
        val response = service.fetchDeliveryTimeConfig(request)!!
        // Matches by vehicle id. For example, a response listing vehicles 3 and 5 for request id 5
        // maps the entry for 5, and with no match the method returns null.
        val veldaLiaConfig = response.veldaLiaConfigs.firstOrNull {
            it.vehicleId == configRequest.vehicleId
        } ?: return null
        return deliveryTimeConfigMapper.mapDeliveryTimeConfig(veldaLiaConfig)
    }

    /**
     * callAndUpdate receives the fetch and the whole-response mapper, which is invoked as a
     * function here rather than through mapDeliveryTimeConfig.
     */
    override suspend fun refresh(request: DeliveryTimeRequest) {
        callAndUpdate(
            call = { service.fetchDeliveryTimeConfig(request)!! },
            mapper = { response -> deliveryTimeConfigMapper(response) }
        )
    }
}
