/*
 * Callback taking a non-null trip info string through proceed.
 */
package app.tripinfo2;

import org.jetbrains.annotations.NotNull;

public interface TripInfoProceedListener {
    void proceed(@NotNull String tripInfoText);
}
