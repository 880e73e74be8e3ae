/*
 * Empty final class that carries only a Compose stability annotation.
 */
package app.stability2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {
}
