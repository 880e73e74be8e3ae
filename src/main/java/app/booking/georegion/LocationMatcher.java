package app.booking.georegion;

import in.porter.customerapp.shared.model.PorterLocation;

import georegion2.GeoRegion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationMatcher {
  /**
   * lastLocation and geoRegion may be null; implementations must handle their absence.
   */
  boolean invoke(@NotNull PorterLocation location, @Nullable PorterLocation lastLocation, @Nullable GeoRegion geoRegion);
}
