package app.loggedout.checkexists

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts of the login (phone entry) screen. Only English texts are known here; the other languages
 * show the English one.
 */
object LoginStrings {
    private fun text(english: String) = StringRes(englishStr = english, banglaStr = english, turkishStr = english)

    val title = text("Login")
    val subTitle = text("Enter your mobile number to continue")
    val spinnerTitle = text("Select country")
    val india = text("India")
    val uae = text("UAE")
    val bangladesh = text("Bangladesh")
    val turkey = text("Turkey")
    val mobileInvalidError = text("Please enter a valid mobile number")
    val agreeTo = text("By continuing, you agree to the")
    val termsOfService = text("Terms of Service")
    val andStr = text("and")
    val privacyPolicy = text("Privacy Policy")
    val mobileNumberFieldHint = text("Mobile number")
    val loginBtnText = text("Continue")
    val truecallerFailureMessage = text("Could not log in with Truecaller, please enter your mobile number")
    val privacyPolicyTitle = text("Privacy Policy")
    val termsOfServiceTitle = text("Terms of Service")
}
