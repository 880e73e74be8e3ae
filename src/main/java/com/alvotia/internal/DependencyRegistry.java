/*
 * Gives static access to the process-wide service container held in an atomic reference, plus a
 * shortcut to that container's pollingTask.
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DependencyRegistry {
    public static final AtomicReference containerRef = new AtomicReference();

    public static ServiceContainer getContainer() {
        ServiceContainer container = (ServiceContainer) containerRef.get();
        // Throws instead of returning null, so containerRef must be set before any lookup.
        if (container == null) {
            throw new NullPointerException("No Dependency Container found");
        }
        return container;
    }

    public static AccountStore getConfig() {
        // Throws ClassCastException if the stored container is not an SdkContainer.
        return ((SdkContainer) getContainer()).pollingTask;
    }
}
