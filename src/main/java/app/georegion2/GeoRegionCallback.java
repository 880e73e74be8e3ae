/*
 * Suspending callback that receives a GeoRegionInfo; the Continuation resumes the caller with Unit
 * once handling finishes.
 */
package app.georegion2;

import app.geo.region2.GeoRegionInfo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface GeoRegionCallback {
    @Nullable
    Object invoke(@NotNull GeoRegionInfo geoRegionInfo, @NotNull Continuation<? super Unit> continuation);
}
