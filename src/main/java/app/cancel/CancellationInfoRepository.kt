package app.cancel

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo

/**
 * Fetches the cancellation info for a draft trip, keyed by its request id.
 */
interface CancellationInfoRepository {
    suspend fun fetchCancellationInfo(requestId: String): CyteFenCancellationInfo
}
