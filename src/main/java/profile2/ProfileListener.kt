/*
 * Contract through which the profile screen hands user actions and page requests to its owner,
 * which performs the navigation or work. Most methods carry the parameters the target screen
 * needs; onAddGSTINRequest alone suspends, so its caller waits for it to finish, while every other
 * method is an ordinary call.
 */
package profile2

import account.ReferralState
import app.navigation2.AppDestination
import app.notificationpreferences.NotificationsStabilityMarker
import contactSupport.ContactSupportParams
import legal.LegalParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

interface ProfileListener {
    fun didTapEditProfile()

    fun handleDeepLink(deepLink: String)

    fun helpAndSupportRequest(payload: String)

    fun isBeingRemoved()

    fun maybeAttachIxroVelScreen(data: AppDestination)

    fun onAccountSettingsPageRequest()

    /**
     * Suspends until the GSTIN request is done.
     */
    suspend fun onAddGSTINRequest()

    fun onChooseLanguageTap()

    fun onContactSupportPageRequest(param: ContactSupportParams)

    fun onLegalPageRequest(param: LegalParams)

    fun onNotificationSettingsTap(data: NotificationsStabilityMarker)

    fun onPorterRewardsPageRequest(payload: String)

    fun onReferAndEarnPageRequest(param: ReferralState.ReferApp.ReferParams)

    fun onSavedAddressesPageRequest(param: SavedPlacesParams)

    fun didTapShareAndEarn(shareText: String)
}
