/*
 * Declares AspenMarker, a class with no properties, methods or explicit constructor.
 */
package aspen

class AspenMarker
