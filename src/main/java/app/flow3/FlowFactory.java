/*
 * Maps a String key to a non-null GeoPolygon through one method.
 */
package app.flow3;

import geo.GeoPolygon;

import org.jetbrains.annotations.NotNull;

public interface FlowFactory {

    @NotNull
    GeoPolygon invoke(@NotNull String key);
}
