/*
 * Stores every argument of a regular-weight text call and replays them through
 * DesignComponents.PorterRegularText_fU6Ac9Y when Compose re-runs the group. No value changes
 * after construction, so each replay draws the same text with the same style and line limits.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegularTextContent implements Function2 {
    public final String $text;
    public final long $color;
    /**
     * Font size and letter spacing are kept as raw longs and handed over without conversion.
     */
    public final long $fontSize;
    public final Modifier $modifier;
    public final TextAlign $textAlign;
    /**
     * The callee takes maxLines just before minLines, so keep that order.
     */
    public final int $maxLines;
    public final int $minLines;
    public final long $letterSpacing;
    public final int $$changed;
    public final int $$default;

    public RegularTextContent(String text, long color, long fontSize, Modifier modifier, TextAlign textAlign, int maxLines, int minLines, long letterSpacing, int changed, int defaultBits) {
        this.$text = text;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$modifier = modifier;
        this.$textAlign = textAlign;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$letterSpacing = letterSpacing;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Sets bit 0 of the captured changed mask before updateChangedFlags, and the default mask
        // passes through untouched.
        DesignComponents.PorterRegularText_fU6Ac9Y(this.$text, this.$color, this.$fontSize, this.$modifier, this.$textAlign, this.$maxLines, this.$minLines, this.$letterSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
