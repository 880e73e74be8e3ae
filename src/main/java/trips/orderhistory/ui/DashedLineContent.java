/*
 * Captures the arguments of a dashed-line draw call and replays them through
 * DesignComponents.DashedLine_3MZ6nm0 whenever Compose re-runs the group. The modifier, colour,
 * dash and gap lengths, stroke width and both masks are fixed at construction.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashedLineContent implements Function2 {
    public final Modifier $modifier;
    /**
     * Colour kept as a raw long and passed through without conversion.
     */
    public final long $color;
    public final float $dashLength;
    public final float $gapLength;
    public final float $strokeWidthDp;
    public final int $$changed;
    public final int $$default;

    public DashedLineContent(Modifier modifier, long color, float dashLength, float gapLength, float strokeWidthDp, int changed, int defaultBits) {
        this.$modifier = modifier;
        this.$color = color;
        this.$dashLength = dashLength;
        this.$gapLength = gapLength;
        this.$strokeWidthDp = strokeWidthDp;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Bit 0 of the changed mask is set and then re-flagged by updateChangedFlags, while the
        // default mask goes through as captured.
        DesignComponents.DashedLine_3MZ6nm0(this.$modifier, this.$color, this.$dashLength, this.$gapLength, this.$strokeWidthDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
