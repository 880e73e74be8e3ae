/*
 * Captures the arguments of one TextField.Default.Compact call and replays them when invoked with
 * a Composer, letting Compose re-run that text field. The fields are set once in the constructor
 * and read only by invoke.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompactLambda implements Function2 {

   public final TextField.Default owner;

    public final Modifier modifier;

    public final Painter leadingIcon;

    public final Painter trailingIcon;

    public final Function0 onIconClick;

    public final String value;

    public final String label;

    public final String helperText;

    /**
     * Boxed Integer, so it can be null and is handed to Compact as is.
     */
    public final Integer maxLength;

    public final boolean enabled;

    public final boolean isError;

    public final Function1 onValueChange;

    /**
     * First changed-flags mask; invoke sets its lowest bit, Compose's force flag, before
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Second mask, covering the parameters that do not fit in the first; invoke remaps it without
     * setting any bit, since the force flag lives only in the first mask.
     */
    public final int changed1;

    public final int defaults;

    public CompactLambda(TextField.Default owner, Modifier modifier, Painter leadingIcon, Painter trailingIcon, Function0 onIconClick, String value, String label, String helperText, Integer maxLength, boolean enabled, boolean isError, Function1 onValueChange, int changed, int changed1, int defaults) {
		this.owner = owner;
		this.modifier = modifier;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.onIconClick = onIconClick;
		this.value = value;
		this.label = label;
		this.helperText = helperText;
		this.maxLength = maxLength;
		this.enabled = enabled;
		this.isError = isError;
		this.onValueChange = onValueChange;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

    /**
     * The Integer argument is unboxed and discarded; a non-Integer argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer)changedArgument).intValue();
        this.owner.Compact(modifier, leadingIcon, trailingIcon, onIconClick, value, label, helperText, maxLength, enabled, isError, onValueChange, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
