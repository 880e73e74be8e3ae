/*
 * Declares BaobabMarker, an empty class instantiable through its implicit no-argument constructor.
 */
package baobab

class BaobabMarker
