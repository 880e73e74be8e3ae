/*
 * Interface with no members, usable only as a type marker.
 */
package app.drawing;

public interface Shape2 {
}
