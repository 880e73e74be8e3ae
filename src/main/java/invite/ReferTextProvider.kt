package invite

import `in`.porter.customerapp.shared.loggedin.profile.invite.data.models.InviteResponse

interface ReferTextProvider {

    /**
     * Suspends until the refer text has been fetched.
     */
    suspend fun fetchReferText(): InviteResponse
}
