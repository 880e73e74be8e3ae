/*
 * Fetches cancellation details for the current order by passing the interactor's CRN to its
 * cancellation details service, and returns that result unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo

class CancelInfoFetcher constructor(
    private val interactor: TalteDexInteractor,
) {
    suspend operator fun invoke(): CyteFenCancellationInfo {
        return interactor.cyteFenCancellationDetailsService.fetchCancellationInfo(interactor.getCrn())
    }
}
