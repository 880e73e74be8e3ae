/*
 * Declares LindenMarker, an empty class with no fields, methods or custom constructor.
 */
package linden

class LindenMarker
