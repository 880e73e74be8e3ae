/*
 * Builds a CustomerRepoImpl whose service is a CustomerRepositoryImpl created from the given HTTP
 * client provider. It returns the result typed as CustomerRepository, so callers see only that
 * interface.
 */
package app.customer.repo

import app.util3.HttpClientProvider
import customer.network.CustomerRepositoryImpl
import kotlin.coroutines.CoroutineContext

object CustomerRepoProvider {
    fun build(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider,
    ): CustomerRepository {
        return CustomerRepoImpl(
            coroutineContext = coroutineContext,
            service = CustomerRepositoryImpl(httpClientProvider)
        )
    }
}
