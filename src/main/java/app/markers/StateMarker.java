/*
 * Empty marker interface: implementing it adds no methods or behaviour.
 */
package app.markers;

public interface StateMarker {
}
