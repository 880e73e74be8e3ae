/*
 * Resets the search query through the event source by sending empty text with search type OTHER.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.CoroutineScope
import search.location.SearchLocationStateV2

internal class ClearIconClickInnerCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Text and type travel together in one QueryInfo, so the earlier search type is replaced
        // as well.
        interactor.eventSource.updateSearchText(
            queryInfo = SearchLocationStateV2.QueryInfo(
                "",
                SearchLocationStateV2.SearchType.OTHER
            )
        )
    }
}
