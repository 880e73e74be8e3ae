package profile2

import app.profile.details.ProfileDetailsParams

interface ProfileDetailsListener {
    /**
     * Suspends until attached; the listener carries results back from the details screen.
     */
    suspend fun attachProfileDetails(params: ProfileDetailsParams, listener: app.profile.details.ProfileDetailsListener)

    /**
     * Called once the details screen has gone away.
     */
    fun onProfileDetailsDetached()
}
