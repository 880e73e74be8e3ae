/*
 * Declares JuniperMarker, an empty class with no state or behaviour of its own.
 */
package juniper

class JuniperMarker
