/*
 * Marker type for a card form, built through its nested Builder.
 */
package app.injection;

public interface CardForm {
	interface Builder {
		CardForm build();
	}
}
