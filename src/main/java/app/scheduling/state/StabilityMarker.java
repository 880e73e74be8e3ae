/*
 * Empty final class with no members beyond its Compose stability annotation.
 */
package app.scheduling.state;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class StabilityMarker {
}
