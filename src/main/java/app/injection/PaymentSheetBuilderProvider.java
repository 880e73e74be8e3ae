/*
 * Provider giving a new PaymentSheetBuilder per get call; CheckoutComponent injects it into
 * InputComponentViewModelFactory.
 */
package app.injection;

import inject.Provider;

public final class PaymentSheetBuilderProvider implements Provider {
	public final CheckoutComponent graph;
	public PaymentSheetBuilderProvider(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	@Override
	public final Object get() {
		return new PaymentSheetBuilder(this.graph.self);
	}
}
