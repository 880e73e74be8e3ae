/*
 * Declares AlderMarker, an empty class with no members beyond those of Any.
 */
package alder

class AlderMarker
