/*
 * Handles the buy confirmation on the not-subscribed screen by logging the click with the
 * experiment type, then confirming the selected campaign's subscription.
 */
package app.subscription3

import `in`.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor

class ConfirmCampaignBuyLambda(private val interactor: NotSubscribedInteractor) {
    suspend operator fun invoke() {
        val selectedCampaign = interactor.currState.selectedCampaign
        interactor.analytics.trackExperimentCampaignBuyClick(
            activeCampaign = selectedCampaign,
            experiment = interactor.params.experimentType
        )
        // The click is tracked even with nothing selected. Confirmation needs both a selected
        // campaign and its uuid.
        selectedCampaign ?: return
        val campaignUUID = selectedCampaign.uuid ?: return
        interactor.confirmCampaignSubscription(campaignUUID)
    }
}
