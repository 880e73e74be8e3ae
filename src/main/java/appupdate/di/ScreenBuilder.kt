/*
 * Assembles the customer profile repository from the given profile, coroutine context, country
 * repo and HTTP client provider. Each build call creates two new customer repository clients that
 * share that provider, and passes an empty list as the first argument.
 */
package appupdate.di

import app.country3.CountryRepo
import customer.CustomerRepository
import app.customerprofile.TaxDocumentRefresher as CustomerProfileRepo
import app.customerprofile.CustomerProfileRepoImpl
import app.util3.HttpClientProvider
import customer.network.CustomerRepositoryImpl
import app.customer.CustomerProfile
import kotlin.coroutines.CoroutineContext

internal class ScreenBuilder(
    val customerProfile: CustomerProfile,
    val coroutineContext: CoroutineContext,
    val countryRepo: CountryRepo,
    val httpClientProvider: HttpClientProvider
) {
    fun build(): CustomerProfileRepo = CustomerProfileRepoImpl(
        emptyList(),
        CustomerRepository(httpClientProvider = httpClientProvider),
        CustomerRepositoryImpl(httpClientProvider),
        countryRepo,
        customerProfile,
        coroutineContext
    )
}
