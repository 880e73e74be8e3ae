/*
 * Marker interface with no methods for types to implement.
 */
package app.device3;

public interface Probeable {
}
