/*
 * Converts an upstream of ApiSubscriptionStatus into RaldaVelStatus values with the interactor's
 * mapStatus, collecting upstream only when this flow is collected.
 */
package app.gold.container

import raldavel.RaldaVelStatus
import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor
import app.subscription.ApiSubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStatusFlow(private val upstream: Flow<ApiSubscriptionStatus>,
                       private val interactor: RaldaVelInteractor) : Flow<RaldaVelStatus> {

    override suspend fun collect(collector: FlowCollector<RaldaVelStatus>) {

        upstream.collect {

            val mappedStatus = interactor.mapStatus(it)
            // A null mapping drops just this element, because the return leaves only the current
            // lambda call, so later upstream values still arrive.
            val emission = mappedStatus ?: let {
                return@collect
            }

            collector.emit(emission)
        }
    }
}
