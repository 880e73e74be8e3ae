/*
 * Empty final class carrying only a Compose stability annotation, with no state.
 */
package app.config.marker;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {

}
