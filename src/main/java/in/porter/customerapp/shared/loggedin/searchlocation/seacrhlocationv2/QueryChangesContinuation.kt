package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import search.location.SearchLocationStateV2.QueryInfo

internal class QueryChangesContinuation(
    private val interactor: SearchLocationInteractorV2
) : suspend (QueryInfo) -> Unit {
    override suspend fun invoke(it: QueryInfo) {
        // Any non-empty query sets show; an empty one leaves it as it was.
        if (it.query.length > 0) interactor.updateStatusToShowMinCharacter(
            show = true
        )
        // Logged before the reducer update.
        if (it.query.isEmpty()) interactor.analytics.logQueryCleared()
        interactor.reducer.onQueryChange(
            newQueryInfo = it
        )
    }
}
