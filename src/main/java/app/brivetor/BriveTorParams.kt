/*
 * Bundles the flow's inputs: address and contact streams, plus a nullable selected service whose
 * name BriveTorAnalytics sends as pop_up_name and the factory passes to pickup validation.
 */
package app.brivetor

import androidx.compose.runtime.internal.StabilityInferred
import app.address2.Address2 as Address
import app.navigation.VehicleCategory
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
data class BriveTorParams(
    val routeAddresses: Flow<List<Address>>,
    val selectedService: VehicleCategory?,
    val contactStream: Flow<PorterContact>,
    val canShowNewOrderLocation: Boolean,
)
