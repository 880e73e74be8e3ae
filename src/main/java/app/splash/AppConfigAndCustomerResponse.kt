/*
 * Pairs a fetched app config with a customer that may be null.
 */
package app.splash

import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.network.model.Customer

internal data class AppConfigAndCustomerResponse(
    val appConfig: AppConfig,
    val customer: Customer?
)
