package truecaller2

import truecaller.TruecallerProfile

/**
 * The Truecaller profile of the user signing in, fetched with the code of a Truecaller OAuth
 * sign-in.
 */
interface TruecallerProfileRepo {
    suspend fun refresh(authorisationCode: String, clientId: String, codeVerifier: String): TruecallerProfile
}
