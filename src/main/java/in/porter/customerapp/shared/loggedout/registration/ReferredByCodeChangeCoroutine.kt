/*
 * Logs the entered referred-by code, then hands the same string to the reducer.
 */
package `in`.porter.customerapp.shared.loggedout.registration

internal suspend fun RegisterInteractor.referredByCodeChangeCoroutine(referredByCode: String) {
    analytics.recordReferralCodeEntered(referredByCode)
    reducer.referredByCodeChanged(referredByCode)
}
