/*
 * Replays the LayoutItem composable later: the constructor captures its selected, enabled, icon,
 * label, content and flag arguments, and invoke, given a Composer, calls LayoutItem again with
 * exactly those values and returns Unit.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageLabelLambda implements Function2 {
    public final ComposableLambda $content;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Painter $icon;
    public final String $label;
    public final boolean $selected;

    public ImageLabelLambda(boolean selected, boolean enabled, Painter icon, String label, ComposableLambda content, int changed, int defaults) {
        this.$selected = selected;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$label = label;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        Painter painter = this.$icon;
        String label = this.$label;
        // Bit 1 is OR-ed into the captured changed flags and the result goes through
        // updateChangedFlags, while the default mask is forwarded unchanged.
        OrderHistoryItemAddressViewKt.LayoutItem(this.$selected, this.$enabled, painter, label, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
