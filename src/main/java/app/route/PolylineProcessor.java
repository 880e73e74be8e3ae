/*
 * Turns PolylineData into a NearestNeighbourFinder for that route; it may throw
 * ErrorWithStatusCode instead of returning.
 */
package app.route;

import in.porter.kmputils.commons.entities.ErrorWithStatusCode;
import in.porter.kmputils.locations.polylines.data.entities.PolylineData;

import org.jetbrains.annotations.NotNull;

public interface PolylineProcessor {
   @NotNull
   NearestNeighbourFinder invoke(@NotNull PolylineData polylineData) throws ErrorWithStatusCode;
}
