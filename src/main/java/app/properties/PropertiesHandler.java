/*
 * Writable counterpart of PropertiesSource: reset plus an update that takes
 * MoEngageUserAttributes.
 */
package app.properties;

import app.analytics.moengage.MoEngageUserAttributes;

import org.jetbrains.annotations.NotNull;

public interface PropertiesHandler extends PropertiesSource {
    void reset();

    void updateProperties(@NotNull MoEngageUserAttributes newValue);
}
