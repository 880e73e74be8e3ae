package app.offers5

import app.domain.updates.SingleSourceRepo
import app.featureconfig.ResultMapper
import app.offers4.OffersCarousel
import app.util.time.filterSelect
import dependency.mapping.Dependency
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext

/**
 * Keeps its own dataSource reference because refresh calls it directly, beside the dependency
 * given to the base class.
 */
class OffersRepositoryImpl(
    coroutineContext: CoroutineContext,
    private val dataSource: OffersApiSource
) : SingleSourceRepo<OffersResponse, OffersCarousel>(
    dependency = Dependency.DataSourceDependency(
        source = dataSource,
        mapper = ResultMapper<OffersResponse, OffersCarousel>().filterSelect()
    ),
    scope = coroutineContext
), OffersPresenter {
    /**
     * The value named h3Index is passed as the data source's areaId without change.
     */
    override suspend fun refresh(h3Index: Int?): Result<Unit> {
        return dataSource.refresh(h3Index)
    }
}
