/*
 * Packs the arguments of four different composables into one class and replays the chosen one when
 * invoked with a Composer. Each constructor fixes the variant and spreads its arguments over
 * first, second and third, and invoke casts those slots back in the order its target expects.
 * changed and defaults are stored per instance and forwarded on every call, with the lowest bit of
 * changed set.
 */
package app.checkout.compose;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import app.referandearn.compose.BackIconButtonKt;
import app.ui.compose.TextLabelViewKt;
import app.ui.redirection.RedirectionalItemsCompose;

import app.infobottomsheet.InfoBottomSheetViewStyleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
	// selects which composable is invoked: 0 sheet, 1 icon placeholder, 2 back button, 3 text label
	private final int variant;
	/**
	 * Slot types depend on the variant: 0 holds the close callback, sheet state and styles; 1 the
	 * painter, tint and description; 2 the click callback, painter and description; 3 the text,
	 * style and description.
	 */
	private final Object first;
	private final Object second;
	private final Object third;
	private final Modifier modifier;
	private final int changed;
	private final int defaults;

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.variant) {
			case 0:
				InfoBottomSheetComponent.InfoBottomSheetView(
					(Function0) first,
					(SheetState) second,
					(InfoBottomSheetViewStyleState) third,
					modifier,
					(Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
					defaults
				);
				return Unit.INSTANCE;
			case 1:
				RedirectionalItemsCompose.IconPlaceHolder_drOMvmE(
					modifier,
					(Painter) first,
					(Color) second,
					(String) third,
					(Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
					defaults
				);
				return Unit.INSTANCE;
			case 2:
				// Argument order differs from slot order here: the painter in second and the
				// description in third come before the callback kept in first.
				BackIconButtonKt.BackIconButton(
					modifier,
					(Painter) second,
					(String) third,
					(Function0) first,
					(Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
					defaults
				);
				return Unit.INSTANCE;
			// Also serves variant 3; the constructors set only 0 to 3, so this branch is reached
			// only through the text label constructor.
			default:
				TextLabelViewKt.InternalTextLabelView(
					(String) first,
					modifier,
					(TextStyle) second,
					(String) third,
					(Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
					defaults
				);
				return Unit.INSTANCE;
		}
	}

	public SheetContentLambda (
		Function0 onCloseClick,
		SheetState sheetState,
		InfoBottomSheetViewStyleState styles,
		Modifier modifier,
		int changed,
		int defaults) {
		
		this.variant = 0;
		this.first = onCloseClick;
		this.second = sheetState;
		this.third = styles;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * This overload and the next differ in their third and fourth parameter types (Color and
	 * String versus String and Function0), which is how Java picks variant 1 or 2.
	 */
	public SheetContentLambda (
		Modifier modifier,
		Painter painter,
		Color tint,
		String contentDescription,
		int changed,
		int defaults) {

		this.variant = 1;
		this.modifier = modifier;
		this.first = painter;
		this.second = tint;
		this.third = contentDescription;
		this.changed = changed;
		this.defaults = defaults;
	}

	public SheetContentLambda (
		Modifier modifier,
		Painter painter,
		String contentDescription,
		Function0 onClick,
		int changed,
		int defaults) {

		this.variant = 2;
		this.modifier = modifier;
		this.second = painter;
		this.third = contentDescription;
		this.first = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}

	public SheetContentLambda (
		String text,
		Modifier modifier,
		TextStyle style,
		String description,
		int changed,
		int defaults) {

		this.variant = 3;
		this.first = text;
		this.modifier = modifier;
		this.second = style;
		this.third = description;
		this.changed = changed;
		this.defaults = defaults;
	}
}
