package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FixedWidthNode extends BaseBrushStyle {
    /**
     * Always passes null as the single superclass constructor argument.
     */
    public FixedWidthNode() {
        super(null);
    }

    @Nullable
    public final ValueResolver<Float> getWidth() {
        return null;
    }
}
