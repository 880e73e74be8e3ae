/*
 * Declares CedarMarker, a memberless class usable as a type or plain instance.
 */
package cedar

class CedarMarker
