/*
 * Callback that takes a location, which may be null, together with non-null geo region info.
 */
package app.splash;

import in.porter.customerapp.shared.model.PorterLocation;

import app.geo.region2.GeoRegionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationHandler {
    void handle(@Nullable PorterLocation location, @NotNull GeoRegionInfo regionInfo);
}
