package app.marker3;

/**
 * An empty marker type; implementing it adds no members or behaviour.
 */
public interface CheckoutMarkerA {
}
