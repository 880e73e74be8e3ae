/*
 * Binds one card scheme to a one-argument callback, giving a no-argument action that passes that
 * scheme to the callback when invoked; the callback's result is discarded and Unit returned.
 */
package app.checkout.compose;

import card.CardScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SchemeSelectionAction implements Function0 {
	private final Function1 onSelect;
	private final CardScheme scheme;

	@Override
	public final Object invoke() {
		onSelect.invoke(scheme);
		return Unit.INSTANCE;
	}

	public SchemeSelectionAction (Function1 onSelect, CardScheme scheme) {
		this.onSelect = onSelect;
		this.scheme = scheme;
	}
}
