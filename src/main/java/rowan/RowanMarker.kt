/*
 * Declares RowanMarker, a stateless class with no members of its own.
 */
package rowan

class RowanMarker
