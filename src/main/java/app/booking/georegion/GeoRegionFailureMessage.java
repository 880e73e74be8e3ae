/*
 * Builds a geo-region refresh failure message when invoke() is called, using Kotlin's Function0.
 * kind picks the text, and geoRegionId is appended, printing null when absent.
 */
package app.booking.georegion;

import kotlin.jvm.functions.Function0;

public final class GeoRegionFailureMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final Integer geoRegionId;

  public GeoRegionFailureMessage(Integer geoRegionId, int kind) {
    this.kind = kind;
    this.geoRegionId = geoRegionId;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return "Failed to refresh AppConfig for geoRegionId: " + geoRegionId;
      case 1:
        return "Failed to refresh VehicleConfig for geoRegionId: " + geoRegionId;
      case 2:
        return "Failed to refresh Restrictions for geoRegionId: " + geoRegionId;
      case 3:
        return "Failed to refresh FeatureConfig for geoRegionId: " + geoRegionId;
      default:
        // Any kind other than 0 to 3 lands here, negatives included; kind 7 with id 12 gives the
        // parallel restrictions message ending in 12.
        return "Parallel refresh failed for restrictions. geoRegionId: " + geoRegionId;
    }
  }

}
