/*
 * Provider giving a new ComponentBuilder per get call; CheckoutComponent hands it to
 * AddressViewModelFactory through inject.
 */
package app.injection;

import inject.Provider;

public final class ComponentBuilderProvider implements Provider {
	public final CheckoutComponent graph;
	public ComponentBuilderProvider(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	@Override
	public final Object get() {
		return new ComponentBuilder(graph.self);
	}
}
