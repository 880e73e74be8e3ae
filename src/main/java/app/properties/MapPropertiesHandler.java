/*
 * Adds reset and an update taking a string-keyed map to MapPropertiesSource.
 */
package app.properties;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MapPropertiesHandler extends MapPropertiesSource {
    void reset();

    void updateProperties(@NotNull Map<String, ? extends Object> props);
}
