/*
 * Declares HollyMarker, an empty class that adds nothing beyond the members of Any.
 */
package holly

class HollyMarker
