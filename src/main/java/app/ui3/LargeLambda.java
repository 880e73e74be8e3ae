/*
 * Captures one Tag.Large_Y0xEhic call and replays it with a supplied Composer so Compose can
 * re-run the tag. The two colors are kept as raw long values and passed through untouched.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LargeLambda implements Function2 {

   public final Tag owner;

    public final Modifier modifier;

    public final String text;

    public final long backgroundColor;

    public final long contentColor;

    public final TagIconConfig startIcon;

    public final TagIconConfig endIcon;

    /**
     * Changed-flags mask; invoke sets its lowest bit, Compose's force flag, before
     * updateChangedFlags.
     */
    public final int changed;

    public final int defaults;

    public LargeLambda(Tag owner, Modifier modifier, String text, long backgroundColor, long contentColor, TagIconConfig startIcon, TagIconConfig endIcon, int changed, int defaults) {
		this.owner = owner;
		this.modifier = modifier;
		this.text = text;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.startIcon = startIcon;
		this.endIcon = endIcon;
		this.changed = changed;
		this.defaults = defaults;
	}

    /**
     * The Integer argument is unboxed and ignored, so a non-Integer throws ClassCastException; the
     * stored defaults mask goes to the callee unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer)changedArgument).intValue();
        owner.Large_Y0xEhic(modifier, text, backgroundColor, contentColor, startIcon, endIcon, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
