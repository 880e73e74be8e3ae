/*
 * Empty class that carries only the Compose compiler's inferred-stability annotation.
 */
package app.compose.marker;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeStabilityMarker {
}
