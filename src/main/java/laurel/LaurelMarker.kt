/*
 * Declares LaurelMarker, a memberless class created through its implicit default constructor.
 */
package laurel

class LaurelMarker
