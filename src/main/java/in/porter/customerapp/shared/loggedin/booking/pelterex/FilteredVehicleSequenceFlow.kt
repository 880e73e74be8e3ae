package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.vehicleselection5.PelteRexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscription.model.SubscriptionState

/**
 * Each collect starts a new upstream collection and passes on only pairs whose state has order
 * locations.
 */
internal class FilteredVehicleSequenceFlow(
    private val upstream: Flow<Pair<PelteRexState, SubscriptionState>>
) : Flow<Pair<PelteRexState, SubscriptionState>>{

    override suspend fun collect(collector: FlowCollector<Pair<PelteRexState, SubscriptionState>>) {
        val flowCollector =  FilteredVehicleSequenceCollector(collector)
        upstream.collect(flowCollector)
    }
}
