package app.auth.gateway

/**
 * The profile fields read from a Google sign-in; each may be missing.
 */
data class GoogleSignInData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)
