/*
 * Takes each card metadata value from a flow and asks the view model's use case which scheme
 * choices to show. It stores that result in schemeChoiceUiVisibility, then sets the payment
 * state's preferred card scheme from it: UNKNOWN when the stored map is empty, CARTES_BANCAIRES
 * otherwise.
 */
package app.checkout.compose;

import card.CardScheme;

import com.garvatro.components.interfaces.model.CardMetadata;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CardMetadataCollector implements FlowCollector {
	private final CardComponentViewModel viewModel;

	@Override
	public final Object emit(Object metadata, Continuation continuation) {
		CardMetadata it = (CardMetadata)metadata;
		
		viewModel.schemeChoiceUiVisibility.setValue(viewModel.getSchemeChoiceUiVisibilityUseCase().execute(it));
		
		// The decision reads back the value just stored, and the cast requires the use case result
		// to be a Map; any other type throws ClassCastException out of emit.
		if (((Map) viewModel.schemeChoiceUiVisibility.getValue()).isEmpty()) {
			MutableStateFlow mutableStateFlow = viewModel.getPaymentStateManager().getPreferredCardScheme();
			Object expected;
			// Read then compareAndSet retries whenever another writer changed the value in
			// between; the written value does not depend on the one read, so the outcome equals a
			// plain set.
			do {
				expected = mutableStateFlow.getValue();
			} while (!mutableStateFlow.compareAndSet(expected, CardScheme.UNKNOWN));
		} else {
			MutableStateFlow mutableStateFlow = viewModel.getPaymentStateManager().getPreferredCardScheme();
			Object expected;
			do {
				expected = mutableStateFlow.getValue();
			} while (!mutableStateFlow.compareAndSet(expected, CardScheme.CARTES_BANCAIRES));
		}

		return Unit.INSTANCE;
	}

	public CardMetadataCollector (CardComponentViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
