/*
 * Location provider extended with maybeUpdate, which takes a non-null new location.
 */
package app.location5;

import in.porter.customerapp.shared.model.PorterLocation;

import org.jetbrains.annotations.NotNull;

public interface SuspendLocationUpdater extends LocationProvider {
    void maybeUpdate(@NotNull PorterLocation newLocation);
}
