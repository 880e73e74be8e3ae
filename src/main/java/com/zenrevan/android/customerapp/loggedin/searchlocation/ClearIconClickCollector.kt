/*
 * Handles each clear-icon click from a flow by logging it to the interactor's analytics, then
 * resetting the presenter's search text to an empty query of type OTHER.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState.QueryInfo
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState.QuerySearchType as SearchType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ClearIconClickCollector(
    private val interactor: SearchLocationInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.analytics.logClearIconClick()
        // This runs on the main dispatcher in the interactor's scope, and emit returns without
        // waiting for it.
        interactor.launch(Dispatchers.Main) {
            interactor.presenter.updateSearchText(
                QueryInfo(
                    query = "",
                    searchType = SearchType.OTHER
                )
            )
        }
    }
}
