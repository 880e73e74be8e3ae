package app.location5;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Read side for location: a Flow plus an initialization check.
 */
public interface LocationStore {
    @NotNull
    Flow<PorterLocation> getLocation();

    boolean isInitialized();
}
