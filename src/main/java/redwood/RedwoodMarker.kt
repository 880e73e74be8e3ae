/*
 * Declares RedwoodMarker, an empty class whose equals, hashCode and toString are inherited from
 * Any.
 */
package redwood

class RedwoodMarker
