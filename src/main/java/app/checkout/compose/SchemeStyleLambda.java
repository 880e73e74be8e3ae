/*
 * Calls the selectable card scheme item again with the style, enabled flag, click action and
 * colour captured at construction whenever it receives a Composer.
 */
package app.checkout.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import card.style.ImageStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SchemeStyleLambda implements Function2 {
	private final ImageStyle style;
	private final boolean enabled;
	private final Function0 onClick;
	private final long colorValue;
	private final int changed;

	@Override
	public final Object invoke(Object composer, Object changed) {
		// No defaults mask is passed here; only the captured changed value, with its lowest bit
		// set (e.g. 2 becomes 3), goes through updateChangedFlags.
		SelectableCardSchemeViewKt.SelectableCardSchemeItem(
			style,
			enabled,
			onClick,
			colorValue,
			(Composer) composer,
			RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
		);
		return Unit.INSTANCE;
	}

	public SchemeStyleLambda (ImageStyle style, boolean enabled, Function0 onClick, long colorValue, int changed) {
		this.style = style;
		this.enabled = enabled;
		this.onClick = onClick;
		this.colorValue = colorValue;
		this.changed = changed;
	}
}
