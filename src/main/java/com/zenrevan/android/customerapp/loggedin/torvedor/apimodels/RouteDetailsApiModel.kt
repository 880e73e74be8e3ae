/*
 * Models a route read from JSON by Jackson. The "type" property chooses OnDemandRoute for
 * "on_demand" or RentalRoute for "rental", and both share a pickup address and waypoint info.
 * Waypoint info holds a Status enum, an optional Restriction and a list of waypoint addresses. The
 * Restriction is chosen by its own nested "type" property, and any type other than "diesel" maps
 * to UnknownRestriction instead of a concrete subclass.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  use = JsonTypeInfo.Id.NAME
)
/**
 * Unlike Restriction, this hierarchy sets no defaultImpl, so a route "type" outside these two
 * names has no fallback subclass.
 */
@JsonSubTypes(
  JsonSubTypes.Type(value = RouteDetailsApiModel.OnDemandRoute::class, name = "on_demand"),
  JsonSubTypes.Type(value = RouteDetailsApiModel.RentalRoute::class, name = "rental")
)
sealed class RouteDetailsApiModel @JsonCreator constructor(
  @JsonProperty("pickup") @get:JsonProperty("pickup") open val pickup: TripPlaceAddress,
  @JsonProperty("waypoint_info") @get:JsonProperty("waypoint_info") open val wayPointInfo: WayPointInfoApiModel
) {
  @JsonTypeName("on_demand")
  internal data class OnDemandRoute @JsonCreator constructor(
    @JsonProperty("pickup") override val pickup: TripPlaceAddress,
    @JsonProperty("waypoint_info") @get:JsonProperty("waypoint_info") override val wayPointInfo: WayPointInfoApiModel,
    @JsonProperty("dropoff") @get:JsonProperty("dropoff") val dropOff: TripPlaceAddress
  ) : RouteDetailsApiModel(pickup, wayPointInfo) {
    companion object
  }

  @JsonTypeName("rental")
  internal data class RentalRoute @JsonCreator constructor(
    @JsonProperty("pickup") override val pickup: TripPlaceAddress,
    @JsonProperty("waypoint_info") @get:JsonProperty("waypoint_info") override val wayPointInfo: WayPointInfoApiModel,
    @JsonProperty("rental_package") @get:JsonProperty("rental_package") val rentalPackage: String?
  ) : RouteDetailsApiModel(pickup, wayPointInfo) {
    companion object
  }

  /**
   * Each constant reads from the snake_case name on its annotation, for example "waypoint_status":
   * "can_have" becomes CanHave.
   */
  enum class Status {
    @JsonProperty("not_allowed") NotAllowed,
    @JsonProperty("can_have") CanHave,
    @JsonProperty("has") Has
  }

  @JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = Restriction.UnknownRestriction::class
  )
  @JsonSubTypes(
    JsonSubTypes.Type(value = Restriction.DieselVehicle::class, name = "diesel")
  )
  sealed class Restriction @JsonCreator constructor() {
    @JsonTypeName("diesel")
    internal data class DieselVehicle @JsonCreator constructor(
      @JsonProperty("title") @get:JsonProperty("title") val title: String,
      @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?
    ) : Restriction() {
      companion object
    }

    // Fallback for restriction types this client does not know
    object UnknownRestriction : Restriction()
  }

  data class WayPointInfoApiModel @JsonCreator constructor(
    @JsonProperty("waypoint_status") @get:JsonProperty("waypoint_status") val status: Status,
    @JsonProperty("restriction") @get:JsonProperty("restriction") val restriction: Restriction?,
    @JsonProperty("waypoints") @get:JsonProperty("waypoints") val waypoints: List<TripPlaceAddress>
  ) {
    companion object
  }

  companion object
}
