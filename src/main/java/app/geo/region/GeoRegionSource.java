/*
 * Publishes a stream of GeoRegion values and suspend operations, written as Java methods that take
 * a Continuation, that fetch, refresh or directly set the region for a pickup location.
 */
package app.geo.region;

import composite.repo.ValueStream;

import georegion2.GeoRegion;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface GeoRegionSource extends ValueStream<GeoRegion> {

    /**
     * Nullable, so callers must handle the case where no region id is currently known.
     */
    @Nullable
    Integer getGeoRegionId();

    /**
     * The Object return is either the GeoRegion or the coroutine suspension marker, and the pickup
     * location may be null.
     */
    @Nullable
    Object fetchGeoRegion(@Nullable PorterLocation pickup, @NotNull Continuation<? super GeoRegion> continuation2);

    @Nullable
    Object refreshGeoRegionInfo(@Nullable PorterLocation pickUpLocation, @NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object updateGeoRegionInfo(@Nullable GeoRegion geoRegion, @NotNull Continuation<? super Unit> continuation2);

}
