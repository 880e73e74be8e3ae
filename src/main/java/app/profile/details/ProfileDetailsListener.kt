package app.profile.details

/**
 * Callbacks from the profile details screen. Adding a GSTIN is asynchronous and suspends until
 * it is done.
 */
interface ProfileDetailsListener {

    fun didTapEditProfile()

    fun onProfileDetailsDetached()

    suspend fun onAddGSTINClicked()
}
