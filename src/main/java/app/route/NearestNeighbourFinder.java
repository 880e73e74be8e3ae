/*
 * Suspending lookup that maps a RouteLocation to a nearest RouteLocation, delivered through a
 * coroutine continuation.
 */
package app.route;

import in.porter.kmputils.locations.polylines.data.entities.RouteLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface NearestNeighbourFinder {
   @Nullable
   Object nearestNeighbour(@NotNull RouteLocation location, @NotNull Continuation<? super RouteLocation> continuation);
}
