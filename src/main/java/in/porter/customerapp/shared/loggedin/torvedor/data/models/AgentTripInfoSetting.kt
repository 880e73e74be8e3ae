package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.Serializable

/** A part of an order's answer (TripOrderResponse) that no code reads yet, so it keeps no fields. */
@Serializable
class AgentTripInfoSetting
