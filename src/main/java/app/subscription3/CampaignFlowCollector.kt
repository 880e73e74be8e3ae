/*
 * Collects campaign info from a flow into the not-subscribed interactor. Each emitted value first
 * updates the reducer's subscription, then goes on to default campaign selection from its campaign
 * list.
 */
package app.subscription3

import `in`.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor
import kotlinx.coroutines.flow.FlowCollector
import subscription.model.CampaignInfo

class CampaignFlowCollector(private val interactor: NotSubscribedInteractor) :
    FlowCollector<CampaignInfo> {
    override suspend fun emit(value: CampaignInfo) {
        interactor.reducer.updateSubscription(value)
        interactor.handleDefaultSelectedCampaign(value.campaigns)
    }
}
