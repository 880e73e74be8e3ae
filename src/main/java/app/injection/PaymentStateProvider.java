/*
 * Provider giving a new PaymentStateBuilder per get call; CheckoutComponent injects it into
 * PaymentStateViewModel.Factory.
 */
package app.injection;

import inject.Provider;

public final class PaymentStateProvider implements Provider {
	public final CheckoutComponent graph;
	public PaymentStateProvider(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	@Override
	public final Object get() {
		return new PaymentStateBuilder(graph.self);
	}
}
