/*
 * Operator invoke lets callers write instance() to run the interactor's
 * ixroVelCampaignImpressionHandler and get its result.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor

class IxroVelImpressionCoroutine(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() = interactor.ixroVelCampaignImpressionHandler()
}
