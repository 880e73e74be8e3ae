/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.promotions9;

public interface Placeholder {
}
