/*
 * Builder whose build call returns a new CardInputComponent sharing this checkout graph.
 */
package app.injection;

public final class PaymentSheetBuilder implements PaymentSheet.Builder {
	public final CheckoutComponent graph;
	public PaymentSheetBuilder(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	@Override
	public final PaymentSheet build() {
		return new CardInputComponent(this.graph);
	}
}
