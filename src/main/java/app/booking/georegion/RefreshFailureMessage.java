/*
 * Builds one of two log messages when invoke() is called. Kind 0 describes a failed vehicle-config
 * refresh with the location's coordinates and timestamp. Kind 1 reports a PolylineEtaState
 * deviation. Both messages include geoRegionId.
 */
package app.booking.georegion;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.jvm.functions.Function0;

import app.route.polyline.PolylineEtaState;

public final class RefreshFailureMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final int geoRegionId;
  // A PorterLocation for kind 0, a PolylineEtaState otherwise.
  public final Object location;

  public RefreshFailureMessage(int geoRegionId, PorterLocation location) {
    this.kind = 0;
    this.geoRegionId = geoRegionId;
    this.location = location;
  }

  /**
   * Argument order alone picks this constructor and kind 1, so no kind beyond 0 and 1 can ever be
   * set.
   */
  public RefreshFailureMessage(PolylineEtaState state, int geoRegionId) {
    this.kind = 1;
    this.location = state;
    this.geoRegionId = geoRegionId;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // The cast holds because only the first constructor sets kind 0, and it stores a
        // PorterLocation, which must not be null.
        PorterLocation location = (PorterLocation) this.location;
        double lat = location.getLat();
        double lng = location.getLng();
        long timestamp = location.getTimestamp();
        return "Failed to refresh vehicle config. GeoRegion ID: " + geoRegionId + ". Location: lat=" + lat + ", lng=" + lng + ", timestamp=" + timestamp;
      }
      default:
        return "PolylineEtaManager deviation: " + ((PolylineEtaState) this.location).getDeviation() + " " + geoRegionId;
    }
  }
}
