/*
 * Empty final class with no members that carries only the Compose StabilityInferred annotation.
 */
package app.compose.stability;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {
}
