package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.vehicleselection5.PelteRexState
import kotlinx.coroutines.flow.FlowCollector
import subscription.model.SubscriptionState

internal class FilteredVehicleSequenceCollector(
    private val downstream: FlowCollector<Pair<PelteRexState, SubscriptionState>>
) : FlowCollector<Pair<PelteRexState, SubscriptionState>>{

    // Only pass on states that have at least one order location
    override suspend fun emit(value: Pair<PelteRexState, SubscriptionState>) {
        // Dropped pairs are not buffered, so while locations are empty, subscription changes are
        // lost too.
        if(value.first.briveTor.isNotEmpty()){
            downstream.emit(value)
        }
    }

}
