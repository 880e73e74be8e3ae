package app.types.marker

/**
 * A formatter that wraps another formatter.
 *
 * @param T The type of the value that this formatter operates on.
 * @param formatter The formatter to be wrapped.
 */
private class WrappingFormatter<T>(formatter: TypeMarker<T>, minLength: Int) : TypeMarker<T> {
    // Store the formatter to be applied.
    private val formatter = formatter
}
