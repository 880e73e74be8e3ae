/*
 * Empty final class that carries Compose's StabilityInferred annotation with parameters set to 1.
 */
package app.compose.marker2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {
}
