/*
 * Holds the current restriction list as dependent state, loading it from a fetcher and converting
 * each entry to a geo restriction with the polygon factory. fetchRestrictions only returns
 * converted data, while refresh converts further to Restriction and hands both the fetch and the
 * conversion to callAndUpdate. updateRestrictions replaces the stored list directly.
 */
package app.restrictions2

import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction
import `in`.porter.customerapp.shared.root.restrictions.data.model.toGeoRestriction
import `in`.porter.customerapp.shared.root.restrictions.data.model.toRestriction
import app.booking.options.Restriction
import app.flow3.FlowFactory
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext
import restrictions.RestrictionsFetcher

class RestrictionsRepoImpl internal constructor(
    coroutineContext: CoroutineContext,
    private val service: RestrictionsFetcher,
    val getPolygonFromGeoJson: FlowFactory
) : DependentValueState<List<Restriction>>(emptyList(), emptyList(), coroutineContext),
    RestrictionsRepository {

    /**
     * Does not change the stored list; callers just get geo restrictions back.
     */
    override suspend fun fetchRestrictions(id: Int?): List<GeoRestriction> {
        return service
            .fetchRestrictions(id)
            .restrictions
            .map { it.toGeoRestriction(getPolygonFromGeoJson) }
    }

    override suspend fun refresh(id: Int?) {
        callAndUpdate(
            { service.fetchRestrictions(id) },
            { response -> response.restrictions.map { it.toGeoRestriction(getPolygonFromGeoJson).toRestriction() } }
        )
    }

    override fun updateRestrictions(restrictions: List<Restriction>) {
        update(restrictions)
    }

}
