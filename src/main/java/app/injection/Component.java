/*
 * Type built by Component.Builder; AddressComponent2 implements it.
 */
package app.injection;

public interface Component {
	interface Builder {
		Component build();
	}
}
