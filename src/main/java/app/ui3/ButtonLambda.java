/*
 * Captures every argument of one Button call on its owner and, when invoked with a Composer,
 * replays that call so Compose can re-run it. The constructor stores the arguments once and invoke
 * is their only reader. All fields are final, so every replay sees the construction-time values.
 */
package app.ui3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ButtonLambda implements Function2 {

  public final Button owner;

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final Shape shape;

    public final ButtonColors colors;

    public final BorderStroke border;

    public final PaddingValues padding;

    public final MutableInteractionSource interactionSource;

    public final Function3 content;

    /**
     * Changed-flags mask from the original call; invoke sets its lowest bit, which Compose reads
     * as forcing recomposition, then remaps it with updateChangedFlags.
     */
    public final int changed;

    /**
     * Default-parameter mask, passed back unchanged so the callee applies the same defaults.
     */
    public final int defaults;

    public ButtonLambda(Button owner, Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues padding, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults) {
		this.owner = owner;
		this.onClick = onClick;
		this.modifier = modifier;
		this.enabled = enabled;
		this.shape = shape;
		this.colors = colors;
		this.border = border;
		this.padding = padding;
		this.interactionSource = interactionSource;
		this.content = content;
		this.changed = changed;
		this.defaults = defaults;
	}

    /**
     * The Integer argument is unboxed and its value dropped, so only the stored masks reach
     * Button; a non-Integer argument throws ClassCastException first.
     */
    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer)changedArgument).intValue();
        this.owner.Button(onClick, modifier, enabled, shape, colors, border, padding, interactionSource, content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
