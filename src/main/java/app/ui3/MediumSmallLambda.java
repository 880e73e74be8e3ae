/*
 * Replays one call on a Button.Secondary with a supplied Composer, choosing between DefaultMedium
 * and DefaultSmall by kind. Both take the same arguments, so one set of fields serves either.
 * Fields are fixed in the constructor, where kind is the last parameter.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MediumSmallLambda implements Function2 {

    // 0: medium button, otherwise small button
    public final int kind;
   public final Button.Secondary owner;

    public final Modifier modifier;

    public final String text;

    public final Button.ButtonIcon icon;

    public final boolean enabled;

    public final Function0 onClick;

    /**
     * Changed-flags mask; both branches set its lowest bit, Compose's force flag, before remapping
     * it.
     */
    public final int changed;

    public final int defaults;

    public MediumSmallLambda(Button.Secondary owner, Modifier modifier, String text, Button.ButtonIcon icon, boolean enabled, Function0 onClick, int changed, int defaults, int kind) {
	    this.kind = kind;
		this.owner = owner;
		this.modifier = modifier;
		this.text = text;
		this.icon = icon;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // Example: kind 0 calls DefaultMedium, while 1, 2 or any negative value falls to
        // DefaultSmall.
        switch(kind) {
            case 0:
                ((Integer)changedArgument).intValue();
                owner.DefaultMedium(modifier, text, icon, enabled, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                ((Integer)changedArgument).intValue();
                owner.DefaultSmall(modifier, text, icon, enabled, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
