package app.driverlocation.cache;

import in.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation;

import org.jetbrains.annotations.Nullable;

/**
 * May return null, so every caller must handle having no location.
 */
public interface DriverLocationLookup {
    @Nullable
    DriverLocation getDriverLocation();
}
