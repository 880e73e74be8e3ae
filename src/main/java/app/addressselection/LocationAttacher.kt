package app.addressselection

import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams

/**
 * The address selection router as its interactor sees it: the search and details screens it
 * stacks.
 */
interface LocationAttacher {
    suspend fun attachLocationDetails(params: LocationDetailsParams, listener: LocationDetailsListener)

    suspend fun attachSearchLocationV2(params: SearchLocationParams, listener: SearchLocationListener)

    suspend fun detachLocationDetails()

    suspend fun detachSearchLocationV2()
}
