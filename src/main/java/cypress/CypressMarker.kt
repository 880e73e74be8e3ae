/*
 * Declares CypressMarker, an empty class with only the default constructor and Any's methods.
 */
package cypress

class CypressMarker
