/*
 * Response to the trip list request, built by Jackson through the annotated constructor. It holds
 * the trips, a has_more flag, and two maps keyed by string: one of vehicles and one of business
 * customers. The trips arrive under the JSON key trips but are exposed as the property orders, so
 * renaming the property leaves the wire format unchanged.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.torvedor.apimodels.TripOrderResponse
import com.zenrevan.android.customerapp.model.BusinessCustomer
import com.zenrevan.android.customerapp.model.Vehicle

class TripsResponse @JsonCreator constructor(
  @param:JsonProperty("trips") @get:JsonProperty("trips") val orders: List<TripOrderResponse>,
  @param:JsonProperty("has_more") @get:JsonProperty("has_more") val hasMore: Boolean,
  @param:JsonProperty("vehicles") @get:JsonProperty("vehicles") val vehicles: Map<String, Vehicle>,
  @param:JsonProperty("business_customers") @get:JsonProperty("business_customers") val businessCustomers: Map<String, BusinessCustomer>
) {
  companion object
}
