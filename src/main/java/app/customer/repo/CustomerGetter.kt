/*
 * Returns the cached customer when the repository is LIVE and already holds a value; in every
 * other case it fetches a fresh one through refresh.
 */
package app.customer.repo

import app.status.ConnectionState
import `in`.porter.customerapp.shared.network.model.Customer

class CustomerGetter(private val customerRepo: CustomerRepository) {
    suspend operator fun invoke(): Customer {
        if (customerRepo.currStatus == ConnectionState.LIVE && customerRepo.lastValue != null) {
            return customerRepo.lastValue ?: throw Exception("Customer is null")
        }
        return customerRepo.refresh()
    }
}
