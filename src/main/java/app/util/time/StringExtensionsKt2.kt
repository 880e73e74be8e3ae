package app.util.time

/**
 * Checks if this [String] consists entirely of digits (characters '0' through '9').
 */
fun String.isDigitsOnly(): Boolean = all { it in '0'..'9' }
