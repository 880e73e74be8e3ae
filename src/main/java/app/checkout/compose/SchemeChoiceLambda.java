/*
 * Holds every argument of the scheme choice selection view and calls it again with them whenever
 * invoked with a Composer, so the view can be redrawn with exactly the inputs of its earlier call.
 */
package app.checkout.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import card.CardScheme;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SchemeChoiceLambda implements Function2 {
	private final Modifier modifier;
	private final Map schemeColors;
	private final Function1 onSchemeSelected;
	private final CardScheme selectedScheme;
	/**
	 * Passed through to the view as a long, unchanged.
	 */
	private final long colorValue;
	private final int changed;
	private final int defaults;

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The captured changed value gets its lowest bit set before updateChangedFlags, e.g. 0
		// becomes 1; defaults passes through as captured.
		SelectableCardSchemeViewKt.SchemeChoiceSelectionView_yrwZFoE(
			modifier,
			schemeColors,
			onSchemeSelected,
			selectedScheme,
			colorValue,
			(Composer) composer,
			RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
			defaults
		);
		return Unit.INSTANCE;
	}

	public SchemeChoiceLambda (
		Modifier modifier,
		Map schemeColors,
		Function1 onSchemeSelected,
		CardScheme selectedScheme,
		long colorValue,
		int changed,
		int defaults) {

		this.modifier = modifier;
		this.schemeColors = schemeColors;
		this.onSchemeSelected = onSchemeSelected;
		this.selectedScheme = selectedScheme;
		this.colorValue = colorValue;
		this.changed = changed;
		this.defaults = defaults;
	}
}
