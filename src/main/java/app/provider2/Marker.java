/*
 * Empty generic interface with no members; its type parameter T is its only content.
 */
package app.provider2;

public interface Marker<T> {
}
