/*
 * Opens the V2 location search through the router, passing the given params and a new
 * SearchLocationListenerV2Impl as its callback.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.searchlocation.model.SearchLocationParams

internal suspend fun LocationDetailsInteractor.attachSearchLocationV2(params: SearchLocationParams) {
    router.attachSearchLocationV2(
        searchLocationParams = params,
        searchLocationCallback = SearchLocationListenerV2Impl()
    )
}
