/*
 * Replays one of three composable calls with a supplied Composer: Button.Primary.DefaultMedium,
 * Button.Tertiary.DefaultSmall or TopNavigationBar.Default. owner and icon are held as Object and
 * cast in invoke, so kind must match the owner's real type or invoke throws ClassCastException.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MultiVariantLambda implements Function2 {

    // 0: primary medium button, 1: tertiary small button, otherwise the top navigation bar
    public final int kind;
   public final Object owner;

    public final Modifier modifier;

    public final Function0 onClick;

    public final String text;

    /**
     * A Button.ButtonIcon for kinds 0 and 1, a Function2 for the navigation bar.
     */
    public final Object icon;

    public final boolean enabled;

    public final int changed;

    public final int defaults;

	/**
	 * Fixes kind to 2; any kind other than 0 or 1 reaches the navigation-bar branch.
	 */
	public MultiVariantLambda(TopNavigationBar owner, Modifier modifier, Function0 onClick, String text, Function2 icon, boolean enabled, int changed, int defaults) {
		kind = 2;
		this.owner = owner;
		this.modifier = modifier;
		this.onClick = onClick;
		this.text = text;
		this.icon = icon;
		this.enabled = enabled;
		this.changed = changed;
		this.defaults = defaults;
	}

    /**
     * With kind 0 owner must be a Button.Primary, and with 1 a Button.Tertiary; any other value
     * sends owner to the TopNavigationBar cast and icon to the Function2 cast.
     */
    public MultiVariantLambda(Object owner, Modifier modifier, String text, Button.ButtonIcon icon, boolean enabled, Function0 onClick, int changed, int defaults, int kind) {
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
        // Each branch unboxes and drops the Integer argument and sets the lowest bit of changed,
        // Compose's force flag.
        switch(kind) {
            case 0:
                ((Integer)changedArgument).intValue();
                ((Button.Primary)owner).DefaultMedium(modifier, text, (Button.ButtonIcon)icon, enabled, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                ((Integer)changedArgument).intValue();
                ((Button.Tertiary)owner).DefaultSmall(modifier, text, (Button.ButtonIcon)icon, enabled, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                ((Integer)changedArgument).intValue();
                ((TopNavigationBar)owner).Default(modifier, onClick, text, null, (Function2)icon, enabled, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
