package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Immutable result of an ETA adjustment; every value is set once from the JSON keys below.
 */
public class AdjustETAResponse {

  private final boolean routeAvailable;
  private final int selectedRouteIdx;
  /**
   * Whole minutes under the key eta_in_mins, unlike Route.eta in the request, which is a long
   * under the key eta.
   */
  private final int etaInMins;
  /**
   * A long under pickup_time, kept separate from the minute count.
   */
  private final long pickupTime;
  private final String warningMessage;

  @JsonCreator
  public AdjustETAResponse(
          @JsonProperty(routeAvailableField) boolean routeAvailable,
          @JsonProperty(selectedRouteIdxField) int selectedRouteIdx,
          @JsonProperty(etaField) int etaInMins,
          @JsonProperty(pickupTimeField) long pickupTime,
          @JsonProperty(warningMessageField) String warningMessage) {
    this.routeAvailable = routeAvailable;
    this.selectedRouteIdx = selectedRouteIdx;
    this.etaInMins = etaInMins;
    this.pickupTime = pickupTime;
    this.warningMessage = warningMessage;
  }

  private static final String routeAvailableField = "route_available";
  private static final String selectedRouteIdxField = "selected_route_idx";
  /**
   * The constant is called etaField but holds eta_in_mins; changing it changes the key that is
   * read.
   */
  private static final String etaField = "eta_in_mins";
  private static final String pickupTimeField = "pickup_time";
  private static final String warningMessageField = "warning_message";

  /**
   * JSON SnakeCase field `route_available`. <br/>
   * Represents if a route is available or not.
   *
   * @return routeAvailable
   */
  @JsonProperty(routeAvailableField)
  public boolean isRouteAvailable() {
    return routeAvailable;
  }

  /**
   * JSON SnakeCase field `selected_route_idx`. <br/>
   * represents selected index of the route
   *
   * @return selectedRouteIdx
   */
  @JsonProperty(selectedRouteIdxField)
  public int getSelectedRouteIdx() {
    return selectedRouteIdx;
  }

  /**
   * JSON SnakeCase field `eta_in_mins`. <br/>
   * Estimated time, in mins.
   *
   * @return etaInMins
   */
  @JsonProperty(etaField)
  public int getEtaInMins() {
    return etaInMins;
  }

  /**
   * JSON SnakeCase field `pickup_time`. <br/>
   *
   * @return pickupTime
   */
  @JsonProperty(pickupTimeField)
  public long getPickupTime() {
    return pickupTime;
  }

  /**
   * JSON SnakeCase field `warning_message`. <br/>
   *
   * @return warningMessage
   */
  @JsonProperty(warningMessageField)
  public String getWarningMessage() {
    return warningMessage;
  }


}
