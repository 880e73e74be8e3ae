/*
 * Collects live status values into the interactor. For each value it first updates the reducer's
 * status, then records a page-loaded event, so that event fires once per emission.
 */
package app.gold.container

import raldavel.RaldaVelStatus
import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor
import kotlinx.coroutines.flow.FlowCollector

class GoldStatusCollector(
    private val interactor: RaldaVelInteractor
): FlowCollector<RaldaVelStatus.Live> {
    override suspend fun emit(
        value: RaldaVelStatus.Live
    ) {
        val subReducer = interactor.reducer
        subReducer.updateStatus(value)
        interactor.analytics.trackPorterGoldPageLoaded()
    }
}
