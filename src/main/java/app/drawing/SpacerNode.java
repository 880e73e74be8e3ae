/*
 * BaseBrushStyle subclass with no members; its constructor only calls super().
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SpacerNode extends BaseBrushStyle {
    public SpacerNode() {
        super();
    }
}
