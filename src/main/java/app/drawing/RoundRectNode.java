/*
 * Visibility element that has nullable size and offset position resolvers, like BoxNode, and adds
 * a float resolver for the corner radius.
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

import org.jetbrains.annotations.Nullable;

/**
 * Element with size, position and corner radius.
 */
@StabilityInferred(parameters = 0)
public final class RoundRectNode extends VisibilityElement {
    @Nullable
    public final ValueResolver<Size> getSize() {
        return null;
    }

    @Nullable
    public final ValueResolver<Offset> getPosition() {
        return null;
    }

    @Nullable
    public final ValueResolver<Float> getRoundCorners() {
        return null;
    }
}
