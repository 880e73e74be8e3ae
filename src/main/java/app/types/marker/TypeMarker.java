/*
 * Empty generic interface; implementing it adds no methods, only a type with parameter T.
 */
package app.types.marker;

public interface TypeMarker<T> {

}
