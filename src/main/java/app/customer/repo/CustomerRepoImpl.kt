/*
 * Backs the customer repository with a network service. Refresh fetches the customer response,
 * takes its customer field, and runs that call through callAndUpdate from DefaultCompositeRepo,
 * which is built with an empty list and the supplied coroutine context.
 */
package app.customer.repo

import composite.repo.DefaultCompositeRepo
import app.customer3.CustomerRepository as CustomerService
import `in`.porter.customerapp.shared.network.model.Customer
import kotlin.coroutines.CoroutineContext

class CustomerRepoImpl(
    coroutineContext: CoroutineContext,
    private val service: CustomerService,
) : DefaultCompositeRepo<Customer>(
    listOf(),
    coroutineContext
), CustomerRepository {

    override suspend fun refresh(): Customer {
        return callAndUpdate { service.fetchCustomer().customer }
    }
}
