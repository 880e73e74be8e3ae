/*
 * Refreshes nearby regions for a location only when the policy allows, and remembers the last
 * location it refreshed for.
 */
package app.region

import app.locationvalues.RefreshableValues
import `in`.porter.kmputils.commons.entities.PorterLatLong

class RefreshIxdaVoRegions(
    private val mutableIxdaVoRegionsRepo: RefreshableValues,
    private val canRefreshIxdaVoRegions: RegionRefreshPolicy
) {

    private var lastLocation: PorterLatLong? = null

    suspend operator fun invoke(pll: PorterLatLong) {
        if (!canRefreshIxdaVoRegions(lastLocation, pll)) return

        mutableIxdaVoRegionsRepo.refresh(pll)
        // This is set only after refresh returns, so a refresh that throws is retried on the next
        // call.
        lastLocation = pll
    }
}
