package app.ui3;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Holds no state; an instance carries nothing but its type.
 */
@StabilityInferred(parameters = 1)
public final class ComponentsMarker {
}
