/*
 * Builds a realtime event request from an analytics event. The event name and metadata come from
 * the event's attributes, the app details from the build config and session ids, and the customer
 * details from the latest user properties. Required inputs that are missing throw instead of being
 * defaulted.
 */
package app.analytics.realtime

import analytics.event.AnalyticsEvent
import domain.DomainModel
import app.analytics.props.PropertyListener
import app.time.TimeSource
import config3.DataMapper
import ids.SessionIds
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.AppDetails
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.UserDetails
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.model.PorterLocation

class RealtimeEventRequestDataMapperImpl(
    private val buildConfig: BuildConfig,
    private val idsRepo: SessionIds,
    private val userPropertiesRepo: PropertyListener,
    private val dateTimeUtility: TimeSource
) : DataMapper {
    /**
     * Throws IllegalArgumentException when the event has no attributes, and IllegalStateException
     * when the user properties, user_details or customer_number are absent. Optional fields fall
     * back to null, false, 0 or an empty string.
     */
    override suspend fun mapData(event: AnalyticsEvent): DomainModel {
        val eventName = event.eventIdentifiers.eventName
        val attrs = event.attributes
            ?: throw IllegalArgumentException("Event attributes cannot be null")

        // Attributes of the wrong type are dropped by the safe casts, so an order_id stored as a
        // number leaves the order id unset instead of failing.
        val eventMetadataBuilder = EventMetadata.EventMetadataBuilder()
        (attrs["order_id"] as? String)?.let {
            eventMetadataBuilder.setOrderId(it)
        }
        val eventMetadata = eventMetadataBuilder
            .setCustomerCallTimestamp(attrs["customer_call_timestamp"] as? Long)
            .setDriverLocationAtCall(attrs["driver_location_at_call"] as? PorterLocation)
            .setCustomerEtaAtAllocation(attrs["customer_eta_at_allocation"] as? Long)
            .build()
        // The event timestamp is taken when mapping runs, not from the event itself.
        val timeStamp = dateTimeUtility.now().unixMillisLong

        val appDetails = AppDetails(
            appSessionId = idsRepo.appSessionId ?: "",
            versionName = buildConfig.versionName,
            versionCode = buildConfig.version ?: 0,
            source = buildConfig.platform,
            brand = "porter"
        )

        val properties = userPropertiesRepo.lastValue?.properties
            ?: throw IllegalStateException("User properties not available")
        val userDetails = properties["user_details"] as? Map<String, Any?>
            ?: throw IllegalStateException("User details not available")
        val mobile = userDetails["customer_number"] as? String
            ?: throw IllegalStateException("Mobile not available")
        // A missing or non-Boolean is_business_user value counts as a non-business customer.
        val isBusinessUser =
            properties["is_business_user"] as? Boolean ?: false
        val userDetailsResponse = UserDetails(
            mobile = mobile,
            isBusinessCustomer = isBusinessUser,
            uuid = properties["user_id"] as? String ?: ""
        )

        return EventRequest(
            eventTimestamp = timeStamp,
            eventName = eventName,
            appDetails = appDetails,
            customerDetails = userDetailsResponse,
            eventMetadata = eventMetadata
        )
    }

}
