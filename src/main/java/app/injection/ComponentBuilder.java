/*
 * Builder whose build call returns a new AddressComponent2 over the same checkout graph.
 */
package app.injection;

public final class ComponentBuilder implements Component.Builder {
	public final CheckoutComponent graph;
	public ComponentBuilder(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	@Override
	public final Component build() {
		return new AddressComponent2(graph);
	}
}
