/*
 * Composable content block that draws the close icon using the close icon image style taken from
 * the bottom sheet styles it captures.
 */
package app.checkout.compose;

import androidx.compose.runtime.Composer;

import app.ui.widgets.StyledImageViewsKt;

import app.infobottomsheet.InfoBottomSheetViewStyleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
	private final InfoBottomSheetViewStyleState styles;

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer currentComposer = (Composer) composer;

		// Skips when the masked flags equal 2 and the composer allows skipping, keeping the prior
		// output; e.g. changed 6 masks to 2 and may skip, while changed 3 masks to 3 and draws.
		if ((((Number) changed).intValue() & 0xb) == 2 && currentComposer.getSkipping()) {
			currentComposer.skipToGroupEnd();
		} else {
			StyledImageViewsKt.StyledImageView(styles.getCloseIconImageStyle(), currentComposer, 0);
		}
		
		return Unit.INSTANCE;
	}

	public CloseIconLambda (InfoBottomSheetViewStyleState styles) {
		this.styles = styles;
	}
}
