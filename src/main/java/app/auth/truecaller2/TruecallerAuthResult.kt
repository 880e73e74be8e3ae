package app.auth.truecaller2

data class TruecallerAuthResult(
    /**
     * Authorization code returned by the Truecaller OAuth flow.
     */
    val authCode: String,
    /**
     * State code returned together with the authorization code.
     */
    val stateCode: String
) {
    /**
     * The printed form is labelled TruecallerOAuthData and shows both codes in full.
     */
    override fun toString(): String = "TruecallerOAuthData(authCode=$authCode, stateCode=$stateCode)"
}
