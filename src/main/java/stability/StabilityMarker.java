/*
 * Empty final class that carries only a Compose stability annotation with parameters set to 1.
 */
package stability;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {
}
