/*
 * Decides whether this session qualifies for the new-vehicle animation, using the config's
 * frequency and maxCount. Any missing recorded info counts as 0. Both criteria are sent to
 * analytics whenever a config exists.
 */
package app.velbenix

import app.velbenix.events.VehicleSelectionTracker
import newvehicle.NewVehicleAnimationSource

class NewVehicleImpressionCheck(
    private val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    private val newVehicleFrequencyRepo: NewVehicleAnimationSource,
    private val ftuxAnalytics: VehicleSelectionTracker
) {
    fun invoke(): Boolean {
        val animationConfig = getNewVehicleAnimationConfig.invoke() ?: run {
            return false
        }
        val sessionCount = newVehicleFrequencyRepo.newVehicleAnimationInfo?.sessionCount ?: 0
        val animationShownCount = newVehicleFrequencyRepo.newVehicleAnimationInfo?.animationShownCount ?: 0
        val configFrequency = animationConfig.frequency
        val configMaxTimeAnimationCanBeShown = animationConfig.maxCount
        // Sessions qualify on multiples of the frequency: 6 % 3 == 0 passes and 7 % 3 fails. A
        // missing session count is 0, which always passes.
        val isFrequencyMatching = sessionCount % configFrequency == 0
        val isShownCountLessThanMaxCount = animationShownCount < configMaxTimeAnimationCanBeShown
        // Tracked before returning, so analytics records both flags even when the result is false.
        ftuxAnalytics.trackImpressionsData(
            sessionCount = sessionCount,
            shownCount = animationShownCount,
            frequency = configFrequency,
            maxCount = configMaxTimeAnimationCanBeShown,
            meetsFrequencyCriteria = isFrequencyMatching,
            withinMaxCount = isShownCountLessThanMaxCount
        )
        return isFrequencyMatching && isShownCountLessThanMaxCount
    }
}
