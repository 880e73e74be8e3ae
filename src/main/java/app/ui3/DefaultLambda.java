/*
 * Captures the arguments of one BottomSheet.Default_1g2lLZM call and replays them with a supplied
 * Composer so Compose can re-run the sheet. Arguments are fixed at construction, so a replay
 * always uses the title, callbacks and height settings from the first call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DefaultLambda implements Function2 {

   public final BottomSheet owner;

    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public final Function0 onDismiss;

    public final BottomSheet.Placement placement;

    /**
     * Held as a Dp object and passed through as is.
     */
    public final Dp maxHeight;

    public final Function2 header;

    public final Function2 content;

    public final boolean showCloseButton;

    public final boolean dismissible;

    public final float heightFraction;

    /**
     * Main changed-flags mask; invoke sets its lowest bit, Compose's force flag, then remaps it.
     */
    public final int changed;

    /**
     * Mask for the remaining parameters; it is remapped but never gets the force bit.
     */
    public final int changed1;

    /**
     * Default-parameter mask returned unchanged so the callee fills in the same defaults.
     */
    public final int defaults;

    public DefaultLambda(BottomSheet owner, Modifier modifier, String title, String subtitle, Function0 onDismiss, BottomSheet.Placement placement, Dp maxHeight, Function2 header, Function2 content, boolean showCloseButton, boolean dismissible, float heightFraction, int changed, int changed1, int defaults) {
		this.owner = owner;
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.onDismiss = onDismiss;
		this.placement = placement;
		this.maxHeight = maxHeight;
		this.header = header;
		this.content = content;
		this.showCloseButton = showCloseButton;
		this.dismissible = dismissible;
		this.heightFraction = heightFraction;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

    /**
     * Drops the passed Integer after unboxing it, so only the stored masks reach Default_1g2lLZM.
     */
    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer)changedArgument).intValue();
        this.owner.Default_1g2lLZM(modifier, title, subtitle, onDismiss, placement, maxHeight, header, content, showCloseButton, dismissible, heightFraction, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
