/*
 * Declares DraletraMarker, an empty class holding no fields or behaviour of its own.
 */
package draletra

class DraletraMarker
