/*
 * Request body for one tracked event, pairing its name and timestamp with app and customer details
 * under snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.booking.attribution.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the metadata is nullable; every other field must be supplied.
 */
@Serializable
internal data class EventRequest(
    @SerialName("event_timestamp")
    private val eventTimestamp: Long,
    @SerialName("event_name")
    private val eventName: String,
    @SerialName("app_details")
    private val appDetails: AppDetails,
    @SerialName("customer_details")
    private val customerDetails: UserDetails,
    @SerialName("event_metadata")
    private val eventMetadata: EventMetadata?,
)
