package app.auth

interface MutableOAuthDataRepo : OAuthDataRepo {
    fun setStateCode(stateCode: String)

    fun setVerificationCode(verificationCode: String)
}
