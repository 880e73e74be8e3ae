package app.loggedout

/**
 * What the customer entered on the sign-up form, sent with the OTP check that registers them.
 */
data class SignUpData(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val referredByCode: String?,
    val selectedOption: Int?,
    val whatsAppConsent: Boolean,
    val isGoogleSSOSignUp: Boolean,
)
