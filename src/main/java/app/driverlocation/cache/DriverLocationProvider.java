package app.driverlocation.cache;

import in.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The returned map is non-null, so callers need no null check before reading it.
 */
public interface DriverLocationProvider {
    @NotNull
    Map<String, DriverLocation> getDriverLocations();
}
