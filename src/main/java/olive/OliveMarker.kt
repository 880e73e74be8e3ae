/*
 * Declares OliveMarker, an empty class that holds no state and defines no methods.
 */
package olive

class OliveMarker
