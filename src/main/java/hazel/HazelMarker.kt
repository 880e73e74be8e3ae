/*
 * Declares HazelMarker, an empty class whose equals and hashCode come from Any.
 */
package hazel

class HazelMarker
