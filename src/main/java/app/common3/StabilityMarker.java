/*
 * An empty final class whose only content is its Compose stability annotation.
 */
package app.common3;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class StabilityMarker {
}
