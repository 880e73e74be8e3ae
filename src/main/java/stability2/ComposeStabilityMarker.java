/*
 * Empty class that carries only a Compose stability annotation.
 */
package stability2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class ComposeStabilityMarker {
}
