/*
 * Handles a campaign pick on the not-subscribed screen. It logs the selection with the experiment
 * type, then stores the campaign as selected through the reducer.
 */
package app.subscription3

import `in`.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor
import subscription3.NotSubscribedVM.ActiveCampaignVM

class SelectedCampaignSuspendLambda(private val interactor: NotSubscribedInteractor) {

    suspend operator fun invoke(campaign: ActiveCampaignVM) {
        interactor.analytics.trackExperimentCampaignSelection(
            campaign,
            interactor.params.experimentType
        )
        interactor.reducer.updateSelectedCampaign(campaign)
    }
}
