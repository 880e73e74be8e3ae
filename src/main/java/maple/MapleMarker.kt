/*
 * Declares MapleMarker, an empty class whose instances differ only by identity.
 */
package maple

class MapleMarker
