/*
 * Gets a profile by verifying an OAuth authorisation code through the service, and stores the
 * result as a one-item list in a composite repo that starts out empty.
 */
package truecaller2

import composite.repo.DefaultCompositeRepo
import truecaller.TruecallerProfile
import `in`.porter.customerapp.shared.loggedout.auth.data.models.OAuthVerificationResponse
import `in`.porter.customerapp.shared.loggedout.auth.data.models.VerifyOAuthRequest
import auth3.OAuthRepository
import kotlin.coroutines.CoroutineContext

class TruecallerProfileRepoImpl(
    coroutineContext: CoroutineContext,
    private val service: OAuthRepository
) : DefaultCompositeRepo<List<TruecallerProfile>>(emptyList(), coroutineContext), TruecallerProfileRepo {

    override suspend fun refresh(authorisationCode: String, clientId: String, codeVerifier: String): TruecallerProfile {
        // VerifyOAuthRequest takes clientId first, so its arguments are in a different order from
        // refresh's own parameters.
        val response: OAuthVerificationResponse = callAndUpdate(
            { service.verifyOAuthToken(VerifyOAuthRequest(clientId, authorisationCode, codeVerifier)) },
            { listOf(it.toProfile()) }
        )
        // The profile is converted from the response again here, separately from the copy placed
        // in the stored list.
        return response.toProfile()
    }
}
