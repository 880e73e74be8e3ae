/*
 * Empty final class that only carries a Compose stability annotation.
 */
package app.compose;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeStabilityMarker {
}
