/*
 * Copies each scheme emitted by a flow into the payment state manager's card scheme state,
 * skipping UNKNOWN so the last known scheme stays in place.
 */
package app.checkout.compose;

import card.CardScheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CardSchemeCollector2 implements FlowCollector {
	private final CardComponentViewModel viewModel;

	@Override
	public final Object emit(Object data, Continuation continuation) {
		CardScheme it = (CardScheme)data;
		
		if (it != CardScheme.UNKNOWN) {
			MutableStateFlow mutableStateFlow = viewModel.getPaymentStateManager().getCardScheme();
			Object expected;
			// The loop retries on contention; since the new value ignores the one read, the result
			// matches a plain assignment.
			do {
				expected = mutableStateFlow.getValue();
			} while (!mutableStateFlow.compareAndSet(expected, it));			
		}

		return Unit.INSTANCE;
	}

	public CardSchemeCollector2 (CardComponentViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
