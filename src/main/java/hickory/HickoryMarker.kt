/*
 * Declares HickoryMarker, a memberless class built through its implicit default constructor.
 */
package hickory

class HickoryMarker
