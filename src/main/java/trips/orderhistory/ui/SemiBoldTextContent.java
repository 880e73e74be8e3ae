/*
 * Keeps the arguments of a semi-bold text call and replays them through
 * DesignComponents.PorterSemiBoldText_SPRmvkc each time Compose re-runs the group. All fields are
 * final, so every replay draws the same text with the same style.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemiBoldTextContent implements Function2 {
    public final String $text;
    public final long $color;
    public final long $fontSize;
    public final Modifier $modifier;
    /**
     * This callee takes maxLines before textAlign, the reverse of the regular text holder, so keep
     * this order when editing.
     */
    public final int $maxLines;
    public final TextAlign $textAlign;
    /**
     * Line height, like colour and font size, is a raw long passed along without conversion.
     */
    public final long $lineHeight;
    public final int $$changed;
    public final int $$default;

    public SemiBoldTextContent(String text, long color, long fontSize, Modifier modifier, int maxLines, TextAlign textAlign, long lineHeight, int changed, int defaultBits) {
        this.$text = text;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$modifier = modifier;
        this.$maxLines = maxLines;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Bit 0 of the captured changed mask is set and re-flagged, and the default mask passes
        // through as captured.
        DesignComponents.PorterSemiBoldText_SPRmvkc(this.$text, this.$color, this.$fontSize, this.$modifier, this.$maxLines, this.$textAlign, this.$lineHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
