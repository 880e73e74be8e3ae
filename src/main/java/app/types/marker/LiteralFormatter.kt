package app.types.marker

/**
 * Represents a formatter for literal values of a specific type.
 *
 * @param T The type of the value to be formatted.
 * @param string The string literal used for formatting.
 */
private class LiteralFormatter<T : Any>(string: String) : TypeMarker<T>
