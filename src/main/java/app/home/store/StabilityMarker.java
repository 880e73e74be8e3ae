/*
 * Empty final class with no fields, methods or type parameters, carrying only a Compose stability
 * annotation.
 */
package app.home.store;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class StabilityMarker {
}
