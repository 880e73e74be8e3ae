package app.auth

/**
 * The state and verification codes of the current OAuth sign-in; null until set.
 */
interface OAuthDataRepo {
    val stateCode: String?

    val verificationCode: String?
}
