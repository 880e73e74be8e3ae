/*
 * Root of the polymorphic notification model. Jackson reads the notificationType property of an
 * incoming JSON object, looks its value up in the subtype table below, and builds the matching
 * subclass. Because the class is sealed, every direct subclass must be declared in this package
 * and module.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * With visible = true, the notificationType value remains available to the chosen subtype's
 * deserialization and is not consumed as the type id alone.
 */
@StabilityInferred(parameters = 1)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = Notification.PROPERTY_NOTIFICATION_TYPE,
    use = JsonTypeInfo.Id.NAME,
    visible = true
)
/**
 * Type names must match exactly and mix snake_case, kebab-case and camelCase. A value missing from
 * this list makes deserialization fail unless the mapper is configured otherwise.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "order", value = OrderNotification::class),
    JsonSubTypes.Type(name = "order-mark-arrived", value = OrderMarkArrivedNotification::class),
    JsonSubTypes.Type(name = "order_tracking_event", value = OrderVicinityEventNotification::class),
    JsonSubTypes.Type(name = "marketing", value = MarketingNotification::class),
    JsonSubTypes.Type(name = "profile", value = ProfileNotification::class),
    JsonSubTypes.Type(name = "vehicle_availability", value = AvailabilityNotification::class),
    JsonSubTypes.Type(name = "registration", value = RegistrationNotification::class),
    JsonSubTypes.Type(name = "data_refresh", value = DataRefreshNotification::class),
    JsonSubTypes.Type(name = "chatInitiate", value = ChatInitiateNotification::class),
    JsonSubTypes.Type(name = "uploadLogsRequest", value = UploadLogsRequestNotification::class),
    JsonSubTypes.Type(name = "general", value = GeneralNotification::class),
    JsonSubTypes.Type(name = "update_order_location_approval", value = UpdateOrderEldeNoNotification::class),
    JsonSubTypes.Type(name = "cancellation_feedback", value = DrareLixNotification::class),
    JsonSubTypes.Type(name = "refresh_draft_order", value = RefreshDraftOrderNotification::class),
    JsonSubTypes.Type(name = "data_cleanup", value = DataCleanupNotification::class)
)
/**
 * messageId is bound to message_id. Subclasses override it with their own constructor property.
 */
sealed class Notification(
    @param:JsonProperty("message_id") @get:JsonProperty("message_id") open val messageId: Int
) {
    companion object {
        /**
         * The JsonTypeInfo annotation references this constant, so the type key is spelled in one
         * place.
         */
        const val PROPERTY_NOTIFICATION_TYPE: String = "notificationType"
    }
}
