/*
 * Decides whether the new-vehicle animation may show, requiring an animation config, the remote
 * canShowFTUXVehicleAnimation flag and a non-business customer.
 */
package app.velbenix

import app.appupdate.RemoteConfigRepository
import app.loggedin.usecases.HasBusinessCustomerDetails

class ShouldShowNewVehicleAnimation2(
    private val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val isBusinessCustomer: HasBusinessCustomerDetails
) {
    operator fun invoke(): Boolean {
        // All three calls run when the list is built, even after an earlier check is false.
        val conditionsToCheck = listOf(
            getNewVehicleAnimationConfig() != null, //conditional request and response
            remoteConfigRepo.remoteConfig.canShowFTUXVehicleAnimation, //conditional result of remote config flag
            !isBusinessCustomer() //conditional result of user type
        )


        return if (conditionsToCheck.isNotEmpty()) {
            // Any single false check hides the animation.
            conditionsToCheck.all { condition -> condition }
        } else {
            return true
        }
    }
}
