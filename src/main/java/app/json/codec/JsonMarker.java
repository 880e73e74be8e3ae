/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.json.codec;

public interface JsonMarker {
}
