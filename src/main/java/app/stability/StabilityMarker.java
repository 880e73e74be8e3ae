/*
 * An empty final class with no state or behaviour that carries only a Compose stability
 * annotation.
 */
package app.stability;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {
}
