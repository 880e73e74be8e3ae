/*
 * Declares TeakMarker, an empty class with no properties or methods of its own.
 */
package teak

class TeakMarker
