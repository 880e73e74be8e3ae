/*
 * Stream of GeoRegionInfo values, inherited from ValueStream, that also accepts a new value
 * through a suspending update resumed with Unit.
 */
package app.georegion2;

import app.geo.region2.GeoRegionInfo;

import composite.repo.ValueStream;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface GeoRegionUpdater extends ValueStream<GeoRegionInfo> {
    @Nullable
    Object updateGeoRegionInfo(@NotNull GeoRegionInfo geoRegionInfo, @NotNull Continuation<? super Unit> continuation);
}
