/*
 * Declares WalnutMarker, an empty class with no state, behaviour or custom constructor.
 */
package walnut

class WalnutMarker
