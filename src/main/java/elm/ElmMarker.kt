/*
 * Declares ElmMarker, a class with no members beyond its implicit no-argument constructor.
 */
package elm

class ElmMarker
