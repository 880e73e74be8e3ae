/*
 * True only when every argument is true; true with no arguments.
 */
package app.state9

internal fun all(vararg elements: Boolean) = elements.all { it }
