/*
 * Type built by PaymentSheet.Builder; PaymentSheetBuilder returns a CardInputComponent.
 */
package app.injection;

public interface PaymentSheet {
	interface Builder {
		PaymentSheet build();
	}
}
