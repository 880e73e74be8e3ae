/*
 * Asks the router to attach the LordeRex view with the given alert params and a new RetryListener
 * bound to the given region.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import alert.LordeRexParams
import georegion2.GeoRegion

internal suspend fun LocationDetailsInteractor.attachLordeRex(alertParams: LordeRexParams,
                                                                place: GeoRegion) {
    router.attachLordeRex(
        lordeRexParams = alertParams,
        lordeRexListener = RetryListener(place)
    )
}
