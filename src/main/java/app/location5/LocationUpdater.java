package app.location5;

import in.porter.customerapp.shared.model.PorterLocation;

import org.jetbrains.annotations.NotNull;

public interface LocationUpdater extends LocationStore {
    /**
     * Write counterpart of LocationStore; newLocation is declared not-null.
     */
    void maybeUpdate(@NotNull PorterLocation newLocation);
}
