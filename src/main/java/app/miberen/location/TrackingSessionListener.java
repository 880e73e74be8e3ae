/*
 * Single-method callback receiving a non-null config id and a visibility flag.
 */
package app.miberen.location;

import org.jetbrains.annotations.NotNull;

public interface TrackingSessionListener {
    void handleTrackingSession(@NotNull String configId, boolean visibility);
}
