/*
 * Exposes offers as OffersCarousel values. It registers the data source as its single dependency,
 * with a mapper that converts each OffersResponse. Refresh requests go straight to that same data
 * source, so the repository adds no fetching logic of its own.
 */
package app.offers5

import app.offers5.OffersRepository as OffersApiSource
import app.domain.updates.SingleSourceRepo
import app.offers4.OffersCarousel
import app.util.time.filterSelect
import dependency.mapping.Dependency
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext

class OffersRepositoryImpl(
    coroutineContext: CoroutineContext,
    private val dataSource: OffersApiSource
) : SingleSourceRepo<OffersResponse, OffersCarousel>(
    dependency = Dependency.DataSourceDependency(
        dataSource = dataSource,
        mapper = filterSelect { OffersResponseMapper().map(it) }
    ),
    scope = coroutineContext
), OffersPresenter {
    override suspend fun refresh(h3Index: Int?): Result<Unit> {
        // The h3Index value is passed as the data source's areaId argument without any conversion.
        return dataSource.refresh(h3Index)
    }
}
