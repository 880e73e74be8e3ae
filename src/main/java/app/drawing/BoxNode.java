/*
 * Visibility element that adds nullable resolvers for a size and an offset position, each resolved
 * against an AnimationState, besides the inherited hidden flag.
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

import org.jetbrains.annotations.Nullable;

/**
 * Element with size and position.
 */
@StabilityInferred(parameters = 0)
public final class BoxNode extends VisibilityElement {
    @Nullable
    public final ValueResolver<Size> getSize() {
        return null;
    }

    @Nullable
    public final ValueResolver<Offset> getPosition() {
        return null;
    }
}
