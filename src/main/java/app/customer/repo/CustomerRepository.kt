package app.customer.repo

import composite.repo.ValueStream
import `in`.porter.customerapp.shared.network.model.Customer

/**
 * Adds an on-demand refresh to the Customer value stream.
 */
interface CustomerRepository : ValueStream<Customer> {
    suspend fun refresh(): Customer
}
