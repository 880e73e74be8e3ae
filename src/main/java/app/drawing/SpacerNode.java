package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SpacerNode extends BaseBrushStyle {
    /**
     * Always passes null as the single superclass constructor argument.
     */
    public SpacerNode() {
        super(null);
    }
}
