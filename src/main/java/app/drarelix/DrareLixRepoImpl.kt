/*
 * Fetches and submits DrareLix data through the gateway and keeps the latest OrderConfirmation as
 * the state of the inherited composite repo. A lookup for one order returns its mapped result
 * without touching that state, while a refresh queries with a null order and goes through
 * callAndUpdate. Submitting feedback always triggers a refresh afterwards. The remote-config flag
 * is chosen by the current country.
 */
package app.drarelix

import app.appupdate.RemoteConfigRepository
import app.country3.CountryRepo
import app.order6.OrderConfirmation
import cancel.feedback.toDM
import cancellation.feedback.DrareLixGateway
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLix
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.SubmitDrareLixRequest
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlin.coroutines.CoroutineContext

class DrareLixRepoImpl(
    coroutineContext: CoroutineContext,
    private val drareLixHttpService: DrareLixGateway,
    private val countryRepo: CountryRepo,
    private val remoteConfig: RemoteConfigRepository
) : DefaultCompositeRepo<OrderConfirmation>(emptyList(), coroutineContext), DrareLixRepo {
    /**
     * Maps the gateway response with toDM and returns it directly, unlike refreshDrareLixRepo,
     * which goes through callAndUpdate.
     */
    override suspend fun getDrareLixRequiredForOrder(orderCrn: String): OrderConfirmation {
        val response = drareLixHttpService.getDrareLixRequired(orderCrn)
        return response.toDM()
    }

    override suspend fun refreshDrareLixRepo(): OrderConfirmation {
        return callAndUpdate {
            // A null order reference is sent here instead of a specific orderCrn.
            val response = drareLixHttpService.getDrareLixRequired(null)
            response.toDM()
        }
    }

    override fun shouldRequestDrareLix(): Boolean {
        // India reads the domestic flag; every other country reads the international flag.
        return if (countryRepo.country == Country.IndiaCountry) {
            remoteConfig.remoteConfig.enableDrareLix.domestic
        } else {
            remoteConfig.remoteConfig.enableDrareLix.international
        }
    }

    override suspend fun submitDrareLix(orderCrn: String, feedback: DrareLix) {
        drareLixHttpService.submitDrareLix(SubmitDrareLixRequest(orderCrn, feedback))
        // Runs only after the submit call returns; if the submit throws, no refresh happens.
        refreshDrareLixRepo()
    }
}
