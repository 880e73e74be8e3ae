/*
 * Extends DriverLocationProvider with calls that store a PorterLocation under a driver id and
 * clear it again.
 */
package app.driverlocation.cache;

import in.porter.customerapp.shared.model.PorterLocation;

import org.jetbrains.annotations.NotNull;

public interface DriverLocationCache extends DriverLocationProvider {
    void cacheDriverLocation(@NotNull String driverId, @NotNull PorterLocation location);
    void clearDriverLocation(@NotNull String driverId);
}
