/*
 * Declares HawthornMarker, a stateless class with no members of its own.
 */
package hawthorn

class HawthornMarker
