/*
 * Closed set of three singleton cases: login, sign-up and registration.
 */
package app.verifyotp2

sealed class VerifyOtpFlow {
    object LoginFlow : VerifyOtpFlow()
    object SignUpFlow : VerifyOtpFlow()

    object RegistrationFlow : VerifyOtpFlow()
}
