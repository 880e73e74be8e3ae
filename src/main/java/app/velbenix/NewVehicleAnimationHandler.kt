package app.velbenix

import app.customer.toDM
import ids.SessionIds
import newvehicle.NewVehicleAnimationTracker

class NewVehicleAnimationHandler(
    private val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    private val idsRepo: SessionIds,
    private val newVehicleFrequencyRepo: NewVehicleAnimationTracker,
    private val isSameVehicleSelectionSession: IsSameVehicleSelectionSession
) {
    suspend fun syncVariant() {
        val config = getNewVehicleAnimationConfig()
        if (config != null) {
            val variant = config.variant.toDM()
            val isSameVehicleSelectionSession = isSameVehicleSelectionSession.invoke()
            newVehicleFrequencyRepo.syncVariant(variant, isSameVehicleSelectionSession)
        }
    }

    fun onDistinctVehicleSelectionSessionLoaded() {
        val config = getNewVehicleAnimationConfig() ?: return
        val frequency = config.frequency
        // A missing count is treated as 0, which resets. With frequency 3, counts 0, 3, 6 reset
        // and 4 does not.
        if ((newVehicleFrequencyRepo.newVehicleAnimationInfo?.sessionCount ?: 0) % frequency == 0) {
            newVehicleFrequencyRepo.resetSessionCount()
        }
    }

    //increment session count if we enter a new vehicle selection session
    fun updateSessionInfo() {
        // Leaves the count at one increment per distinct session; the id stored below marks this
        // session as counted.
        if (isSameVehicleSelectionSession.invoke()) return
        newVehicleFrequencyRepo.incrementSessionCount()
        updateSessionId() //we can keep replacing the session id with the new one for each distinct session
    }


    private fun updateSessionId() {
        // A null session id keeps the old stored id.
        idsRepo.appSessionId?.let {
            newVehicleFrequencyRepo.updateSessionId(it)
        }
    }

    //increments number of times animation is shown
    fun onAnimationShown() {
        if (getNewVehicleAnimationConfig() == null) return
        newVehicleFrequencyRepo.incrementAnimationShownCount()
    }
}
