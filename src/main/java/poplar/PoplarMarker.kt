/*
 * Declares PoplarMarker, an empty class whose instances carry no data at all.
 */
package poplar

class PoplarMarker
