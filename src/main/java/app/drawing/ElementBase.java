/*
 * Base class with a nullable resolver for the hidden flag and a nullable Transform, which
 * subclasses such as ImageNode inherit.
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * Base element with transform and hidden state.
 */
@StabilityInferred(parameters = 0)
public class ElementBase {
    @Nullable
    public final ValueResolver<Boolean> getHidden() {
        return null;
    }

    @Nullable
    public final Transform getTransform() {
        return null;
    }
}
