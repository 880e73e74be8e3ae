/*
 * BaseBrushStyle subclass that adds one nullable resolver for a float width; its constructor only
 * calls the superclass.
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FixedWidthNode extends BaseBrushStyle {
    public FixedWidthNode() {
        super();
    }

    @Nullable
    public final ValueResolver<Float> getWidth() {
        return null;
    }
}
