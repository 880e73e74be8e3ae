/*
 * Declares BirchMarker, an empty class whose instances carry no state at all.
 */
package birch

class BirchMarker
