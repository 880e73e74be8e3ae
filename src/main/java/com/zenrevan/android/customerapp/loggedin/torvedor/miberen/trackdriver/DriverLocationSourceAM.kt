package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.trackdriver

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Model class for sealed class DriverLocationSourceAM.
 * Each source is used for fetching realtime driver location.
 */
@JsonSubTypes(
  JsonSubTypes.Type(value = DriverLocationSourceAM.Oms::class, name = "oms"),
  JsonSubTypes.Type(value = DriverLocationSourceAM.Firestore::class, name = "firestore")
)
/**
 * Jackson picks the subtype from "location_source": "oms" gives Oms and "firestore" gives
 * Firestore. Any other value fails to deserialize by default.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "location_source", include = JsonTypeInfo.As.PROPERTY, visible = true)
internal sealed class DriverLocationSourceAM @JsonCreator constructor() {

  /**
   * Data class for OMS: [DriverLocationSourceAM]
   *
   * @param locationRefreshDurationInMillis represents duration(in millis) for refreshing the location
   */
  @JsonTypeName("oms")
  data class Oms @JsonCreator constructor(
    @JsonProperty("retry_time") @get:JsonProperty("retry_time") val locationRefreshDurationInMillis: Long
  ) : DriverLocationSourceAM() {
    /**
     * Both subtypes read retry_time. For Oms it is the location refresh period, so 5000 means
     * polling every 5 seconds.
     */
    companion object
  }

  /**
   * Data class for Firestore: [DriverLocationSourceAM]
   *
   * @param channelRefreshDurationInMillis represents duration(in millis) after which the channelUUID needs to be refreshed.
   * @param channelUuid is the uuid of the current firestore channel.
   */
  @JsonTypeName("firestore")
  data class Firestore @JsonCreator constructor(
    @JsonProperty("retry_time") @get:JsonProperty("retry_time") val channelRefreshDurationInMillis: Long,
    @JsonProperty("channel_uuid") @get:JsonProperty("channel_uuid") val channelUuid: String
  ) : DriverLocationSourceAM() {
    /**
     * For Firestore, retry_time instead sets how often channelUuid is refreshed, not how often the
     * location is fetched.
     */
    companion object
  }
}
