/*
 * Opens refer-and-earn from the latest account history value, but only when that value offers app
 * referral.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import account.ReferralState
import app.action2.ActionableData

internal class ReferTapLambda(
    private val interactor: ProfileInteractor,
    private val handler: ProfileInteractor.ReferAndEarnTapHandler
) : suspend (ActionableData<Unit>) -> Unit {
    override suspend fun invoke(input: ActionableData<Unit>) {
        val referralState = interactor.params.accountHistoryRepo.lastValue.shareApp
        // The smart cast gives access to referParams; any other referral state drops the tap with
        // no analytics, tracking or navigation.
        if (referralState is ReferralState.ReferApp) {
            interactor.analytics.logReferSectionTap(input.attributes)
            handler.trackReferAndEarnTap()
            interactor.listener.onReferAndEarnPageRequest(referralState.referParams)
        }
    }
}
