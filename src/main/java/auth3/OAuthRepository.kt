package auth3

import `in`.porter.customerapp.shared.loggedout.auth.data.models.VerifyOAuthRequest
import `in`.porter.customerapp.shared.loggedout.auth.data.models.OAuthVerificationResponse

interface OAuthRepository {
    suspend fun verifyOAuthToken(request: VerifyOAuthRequest): OAuthVerificationResponse
}
