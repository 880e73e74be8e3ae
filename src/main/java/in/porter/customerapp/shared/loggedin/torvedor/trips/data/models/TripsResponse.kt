/*
 * Serializable response that carries trip orders together with vehicles and business customers,
 * each held in a map with string keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TripsResponse(
    @SerialName("trips")
    val orders: List<TripOrderResponse>,
    @SerialName("has_more")
    val hasMore: Boolean,
    @SerialName("vehicles")
    val vehicles: Map<String, Vehicle>,
    @SerialName("business_customers")
    val businessCustomers: Map<String, BusinessCustomer>
)
