/*
 * Empty class that carries only a Compose StabilityInferred annotation.
 */
package app.tripinfo2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class TripInfoStability {
}
