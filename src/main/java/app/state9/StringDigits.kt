/*
 * True only for ASCII digits; an empty string yields true.
 */
package app.state9

fun String.isDigitsOnly() = all { it in '0'..'9' }
