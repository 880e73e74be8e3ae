/*
 * Serializable request body for one realtime event: its timestamp and name, app and customer
 * details, and optional metadata, each under a snake_case key, typed as a DomainModel.
 */
package `in`.porter.customerapp.shared.analytics.realtimeevent.data.model

import domain.DomainModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventRequest(
    @SerialName("event_timestamp")
    val eventTimestamp: Long,
    @SerialName("event_name")
    val eventName: String,
    @SerialName("app_details")
    val appDetails: AppDetails,
    @SerialName("customer_details")
    val customerDetails: UserDetails,
    @SerialName("event_metadata")
    val eventMetadata: EventMetadata?,
) : DomainModel
