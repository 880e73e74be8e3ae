/*
 * Keeps an OAuth state code and verification code in memory, each null until its setter runs; each
 * setter overwrites the earlier value, and nothing is persisted or cleared.
 */
package app.auth

class StateVerification : MutableOAuthDataRepo {
    private var storedStateCode: String? = null
    private var storedVerificationCode: String? = null

    override val stateCode: String?
        get() = storedStateCode

    override val verificationCode: String?
        get() = storedVerificationCode

    override fun setStateCode(stateCode: String) {
        storedStateCode = stateCode
    }

    override fun setVerificationCode(verificationCode: String) {
        storedVerificationCode = verificationCode
    }
}
