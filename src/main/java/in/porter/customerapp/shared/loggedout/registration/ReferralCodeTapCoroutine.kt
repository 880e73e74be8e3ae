/*
 * Logs the referral-code button tap, then tells the reducer it was clicked.
 */
package `in`.porter.customerapp.shared.loggedout.registration

internal suspend fun RegisterInteractor.referralCodeTapCoroutine() {
    analytics.recordReferralCodeBtnTap()
    reducer.haveReferralCode(isClicked = true)
}
