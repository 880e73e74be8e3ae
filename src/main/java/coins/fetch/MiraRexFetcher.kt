package coins.fetch

import `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM

interface MiraRexFetcher {
    /**
     * Suspending fetch of the customer's coins model.
     */
    suspend fun fetchMiraRex(): MiraRexAM
}
