/*
 * Marker type for an address session, built through its nested Builder.
 */
package app.injection;

public interface AddressSession {
	interface Builder {
		AddressSession build();
	}
}
