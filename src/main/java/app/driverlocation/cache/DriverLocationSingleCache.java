package app.driverlocation.cache;

import in.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps one location with no key, read back through getDriverLocation.
 */
public interface DriverLocationSingleCache extends DriverLocationLookup {
    void cacheDriverLocation(@NotNull DriverLocation location);
    void clearDriverLocation();
}
