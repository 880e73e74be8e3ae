/*
 * Reports whether the recorded animation shown count has reached the config's maxCount. It is
 * false when there is no config or no recorded count; a count of 3 with maxCount 3 gives true.
 */
package app.velbenix

import newvehicle.NewVehicleAnimationSource

class HasReachedNewVehicleAnimationLimit(
    private val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    private val newVehicleFrequencyRepo: NewVehicleAnimationSource
) {
    fun invoke(): Boolean {
        val animationConfig = getNewVehicleAnimationConfig.invoke() ?: run {
            return false
        }
        val newVehicleAnimationInfo = newVehicleFrequencyRepo.newVehicleAnimationInfo
        val animationShownCount = newVehicleAnimationInfo?.animationShownCount
        val configMaxTimeAnimationCanBeShown = animationConfig.maxCount
        return animationShownCount != null && animationShownCount >= configMaxTimeAnimationCanBeShown
    }
}
