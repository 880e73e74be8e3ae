/*
 * Base DrawElement with a nullable resolver for the hidden flag; BoxNode and RoundRectNode extend
 * it.
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * Element with visibility control.
 */
@StabilityInferred(parameters = 0)
public class VisibilityElement implements DrawElement {
    @Nullable
    public final ValueResolver<Boolean> getHidden() {
        return null;
    }
}
