/*
 * Tells whether the current app session id equals the session id stored with the new-vehicle
 * animation info.
 */
package app.velbenix

import ids.SessionIds
import newvehicle.NewVehicleAnimationSource

class IsSameVehicleSelectionSession(
    private val idsRepo: SessionIds,
    private val newVehicleFrequencyRepo: NewVehicleAnimationSource
) {
    operator fun invoke(): Boolean {
        // Missing animation info gives null, which matches only a null session id.
        return idsRepo.appSessionId == newVehicleFrequencyRepo.newVehicleAnimationInfo?.animationShownDistinctSessionId
    }
}
