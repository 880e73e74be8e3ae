package app.georegion3;

import in.porter.customerapp.shared.model.PorterLocation;
import georegion2.GeoRegion;
import app.geo.region2.GeoRegionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GeoRegionRefresher {
    /**
     * geoRegion may be null in both methods, while location must not be.
     */
    boolean canRefreshGeoRegion(@NotNull final PorterLocation location, @Nullable final GeoRegion geoRegion);

    @Nullable
    Object invoke(@NotNull final PorterLocation location, @Nullable final GeoRegion geoRegion, @NotNull final kotlin.coroutines.Continuation<? super GeoRegionInfo> continuation);
}
