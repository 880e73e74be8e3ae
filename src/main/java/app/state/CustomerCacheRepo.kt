package app.state

import `in`.porter.customerapp.shared.model.CustomerAuth

/**
 * Keeps the signed-in customer's auth (mobile and token).
 */
interface CustomerCacheRepo {

    /** Suspends until an auth is kept, then returns it. */
    suspend fun awaitCustomerAuth(): CustomerAuth

    fun cacheCustomer(customerAuth: CustomerAuth)

    /** The kept auth, or null when no customer is signed in. */
    fun getCustomerAuth(): CustomerAuth?
}
