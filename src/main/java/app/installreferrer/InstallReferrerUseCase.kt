package app.installreferrer

import `in`.porter.kmputils.commons.country.domain.entities.Country

/**
 * Handles the app's install referrer once the customer's country is known.
 */
interface InstallReferrerUseCase {
    suspend operator fun invoke(country: Country)
}
