package `in`.porter.customerapp.shared.loggedin.locationdetails

import georegion2.GeoRegion
import kf0.FareRetryConfig

/**
 * The listener keeps geoRegion, which may be null.
 */
internal suspend fun LocationDetailsInteractor.lordeRexAttachBlock(
    config: FareRetryConfig,
    geoRegion: GeoRegion?
) = router.attachLordeRex(
    config = config, listener = RetryListener(geoRegion)
)
