/*
 * Combines three checks into the show decision: the animation is enabled, the selection session is
 * new, and the shown limit has not been reached. All three run on each call and go to analytics
 * before they are combined.
 */
package app.velbenix

import app.velbenix.events.VehicleSelectionTracker

class ShouldShowNewVehicleAnimation(
    private val isNewVehicleAnimationEnabled: ShouldShowNewVehicleAnimation2,
    private val isSameVehicleSelectionSession: IsSameVehicleSelectionSession,
    private val hasReachedMaxNewVehicleAnimationShownCount: HasReachedNewVehicleAnimationLimit,
    private val ftuxAnalytics: VehicleSelectionTracker
) {
    fun invoke(): Boolean {
        val newVehicleAnimationEnabled = isNewVehicleAnimationEnabled.invoke()
        val isSameVehicleSelectionSession = isSameVehicleSelectionSession.invoke()
        val hasReachedMaxNewVehicleAnimationShownCount =
            hasReachedMaxNewVehicleAnimationShownCount.invoke()
        ftuxAnalytics.trackAnimationEligibility(
            configsEnabled = newVehicleAnimationEnabled,
            isSameVehicleSelectionSession = isSameVehicleSelectionSession,
            hadReachedThreshold = hasReachedMaxNewVehicleAnimationShownCount
        )
        // True only when enabled, not the same session and under the limit; for example, enabled
        // but at the limit gives false.
        return newVehicleAnimationEnabled.and(isSameVehicleSelectionSession.not())
            .and(hasReachedMaxNewVehicleAnimationShownCount.not())
    }
}
