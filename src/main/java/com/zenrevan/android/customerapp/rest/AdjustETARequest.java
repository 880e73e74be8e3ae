package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Authenticated request with a region, a vehicle and the candidate routes. Mobile, version and
 * auth token go to AuthenticatedRequest under their own keys.
 */
public class AdjustETARequest extends AuthenticatedRequest {

  private final int geoRegionId;
  private final int vehicleId;
  private final List<Route> routes;

  @JsonCreator
  public AdjustETARequest(
          @JsonProperty("mobile") String mobile, @JsonProperty("version") int version,
          @JsonProperty("auth_token") String authToken,
          @JsonProperty(geoRegionIdField) int geoRegionId,
          @JsonProperty(vehicleIdField) int vehicleId,
          @JsonProperty(routesField) List<Route> routes) {
    super(mobile, version, authToken);
    this.geoRegionId = geoRegionId;
    this.vehicleId = vehicleId;
    // The list is stored as given, not copied, so changes made to it after construction show in
    // the request.
    this.routes = routes;
  }

  /**
   * These constants are the JSON keys for both the constructor and the getters; renaming one
   * changes the key on both sides.
   */
  private static final String geoRegionIdField = "geo_region_id";
  private static final String vehicleIdField = "vehicle_id";
  private static final String routesField = "routes";


  /**
   * JSON SnakeCase field `geo_region_id`. <br/>
   * Represents the geo region id.
   *
   * @return geoRegionId
   */
  @JsonProperty(geoRegionIdField)
  public int getGeoRegionId() {
    return geoRegionId;
  }

  /**
   * JSON SnakeCase field `vehicle_id`. <br/>
   * Represents the vehicle id.
   *
   * @return vehicleId
   */
  @JsonProperty(vehicleIdField)
  public int getVehicleid() {
    return vehicleId;
  }


  /**
   * JSON SnakeCase field `routes`. <br/>
   * list of routes with the eta.
   *
   * @return routes
   */
  @JsonProperty(routesField)
  public List<Route> getRoutes() {
    return routes;
  }

  /**
   * One candidate route with its eta and overview polyline, fixed once built.
   */
  public static class Route {
    private final long eta;
    private final String overviewPolyline;
    private static final String etaField = "eta";
    private static final String overviewPolylineField = "overview_polyline";

    @JsonCreator
    public Route(
            @JsonProperty(etaField) long eta, @JsonProperty(overviewPolylineField) String overviewPolyline) {
      this.eta = eta;
      this.overviewPolyline = overviewPolyline;
    }


    /**
     *  JSON SnakeCase field `eta`. <br/>
     *
     * @return eta
     */
    @JsonProperty(etaField)
    public long getEta() {
      return eta;
    }

    /**
     * JSON SnakeCase field `overview_polyline`. <br/>
     *
     * @return overviewPolyline
     */
    @JsonProperty(overviewPolylineField)
    public String getOverviewPolyline() {
      return overviewPolyline;
    }
  }

}
