/*
 * Fetches offers through the service and stores the response in the SourceBase state it extends.
 * Callers learn only whether the refresh succeeded.
 */
package app.offers5

import app.offers5.OffersRepository as OffersApiSource
import app.offers2.OffersRepository
import flow.source.SourceBase
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse
import `in`.porter.kmputils.commons.arrow.Result
import app.arrow.ignoreElement
import kotlin.coroutines.CoroutineContext

class OffersDataSourceImpl(
    scope: CoroutineContext,
    private val service: OffersRepository,
) : SourceBase<OffersResponse>(scope), OffersApiSource {
    override suspend fun refresh(areaId: Int?): Result<Unit> {
        // The service call runs inside Result.Try and is handed to SourceBase's refresh.
        // ignoreElement then drops the OffersResponse, leaving Result<Unit>. A null areaId is
        // forwarded unchanged.
        return refresh { Result.Try { service.getOffers(areaId) } }.ignoreElement()
    }
}
