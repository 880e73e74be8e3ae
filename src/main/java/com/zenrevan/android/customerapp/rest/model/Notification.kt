/*
 * Base of the push notification models. Jackson reads the notificationType property and uses its
 * name to pick a registered subtype. Because visible is true, the same value is also handed to the
 * subtype's constructor as type, and the base getters write it and message_id back out.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "notificationType",
    visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = OrderNotification::class, name = "order"),
    JsonSubTypes.Type(value = MarketingNotification::class, name = "marketing"),
    JsonSubTypes.Type(value = AvailabilityNotification::class, name = "vehicle_availability"),
    JsonSubTypes.Type(value = RegistrationNotification::class, name = "registration"),
    JsonSubTypes.Type(value = DataRefreshNotification::class, name = "data_refresh")
)
abstract class Notification(
    @JsonProperty("notificationType") @get:JsonProperty("notificationType") val type: Type,
    @JsonProperty("message_id") @get:JsonProperty("message_id") val messageId: Int
) {
  companion object {}
  /**
   * Each constant's JSON name and serverName hold the same string, e.g. VEHICLE_AVAILABILITY is
   * read from vehicle_availability. A new constant is deserialized as a notification only once a
   * subtype with that name is registered above.
   */
  enum class Type(val serverName: String) {
    @JsonProperty("order")
    ORDER("order"),

    @JsonProperty("marketing")
    MARKETING("marketing"),

    @JsonProperty("vehicle_availability")
    VEHICLE_AVAILABILITY("vehicle_availability"),

    @JsonProperty("registration")
    REGISTRATION("registration"),

    @JsonProperty("data_refresh")
    DATA_REFRESH("data_refresh")
  }
}
