/*
 * Provider that hands out a new CardSchemeBuilder bound to the checkout graph on each get call.
 */
package app.injection;

import inject.Provider;

public final class CardSchemeProvider implements Provider {
	public final CheckoutComponent graph;
	public CardSchemeProvider(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	@Override
	public final Object get() {
		return new CardSchemeBuilder(graph.self);
	}
}
