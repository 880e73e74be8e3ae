/*
 * Attaches the LordeRex child through the router, passing the given config and a RetryListener
 * built from the geo region, which may be null.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import georegion2.GeoRegion
import alert.LordeRexParams as FareRetryConfig

internal suspend fun LocationDetailsInteractor.lordeRexAttachBlock(
    config: FareRetryConfig,
    geoRegion: GeoRegion?
) = router.attachLordeRex(
    lordeRexParams = config, lordeRexListener = RetryListener(geoRegion)
)
