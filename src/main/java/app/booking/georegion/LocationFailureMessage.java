/*
 * Builds a location-related failure message when invoke() is called. kind 0 reports a failed
 * geo-region fetch with the coordinates and timestamp, and any other kind reports a reverse
 * geocoding failure.
 */
package app.booking.georegion;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.jvm.functions.Function0;

public final class LocationFailureMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final PorterLocation location;

  public LocationFailureMessage(int kind, PorterLocation location) {
    this.kind = kind;
    this.location = location;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        PorterLocation location = this.location;
        // Each field falls back to null here, so a null location still yields text, e.g. lat=null,
        // lng=null, timestamp=null.
        Double lat = location != null ? Double.valueOf(location.getLat()) : null;
        Double lng = location != null ? Double.valueOf(location.getLng()) : null;
        Long timestamp = location != null ? Long.valueOf(location.getTimestamp()) : null;
        return "Failed to fetch geoRegionId from GeoRegionBookingRepo. Location details: lat=" + lat + ", lng=" + lng + ", timestamp=" + timestamp;
      }
      default: {
        PorterLocation location = this.location;
        // This branch reads location without a null check, so any kind other than 0 needs a
        // non-null location.
        double lat = location.getLat();
        double lng = location.getLng();
        return "Reverse geocoding failed for location: (" + lat + ", " + lng + "),";
      }
    }
  }
}
