/*
 * Declares PalmMarker, a memberless class with only its implicit no-argument constructor.
 */
package palm

class PalmMarker
