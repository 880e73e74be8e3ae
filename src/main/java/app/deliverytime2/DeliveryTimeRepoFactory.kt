/*
 * Wires a delivery time repository to an HTTP-backed data source and a response mapper, for the
 * given coroutine context and business-customer check.
 */
package app.deliverytime2

import app.delivery.DeliveryTimeDataSource
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.util3.HttpClientProvider
import deliverytime.mapping.DeliveryTimeResponseMapper
import kotlin.coroutines.CoroutineContext

internal object DeliveryTimeRepoFactory {
    /**
     * Each call creates a new data source and a new mapper; nothing is shared between builds.
     */
    fun build(context: CoroutineContext, clientProvider: HttpClientProvider, isBusinessCustomer: HasBusinessCustomerDetails): DeliveryTimeRepoInternal {
        return DeliveryTimeRepoImpl(
            coroutineContext = context,
            service = DeliveryTimeDataSource(clientProvider),
            deliveryTimeConfigMapper = DeliveryTimeResponseMapper(),
            isBusinessCustomer = isBusinessCustomer
        )
    }
}
