/*
 * Declares FirMarker, an empty class whose instances compare by identity, since equals isn't
 * overridden.
 */
package fir

class FirMarker
