/*
 * Declares an empty class with only the default no-argument constructor.
 */
package app.marker

class Marker
